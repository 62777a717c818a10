package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad;

import unnamed.af;
import unnamed.bf;
import unnamed.ff;
import unnamed.kf;

/**
 * Forwards only ON_START to AppOpenManager.onStart. Every other event is ignored.
 */
public class AppOpenManager_LifecycleAdapter implements af {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }
    
    @Override
    public void callMethods(ff owner, bf.a event, boolean onAny, kf logger) {
        boolean hasLogger = logger != null;
        // The receiver has no any-event handler, so these calls return without doing anything.
        if (onAny) {
            return;
        }
        if (event == bf.a.ON_START) {
            if (hasLogger) {
                // skip if onStart was already dispatched through this logger
                Integer calledMask = logger.a.get("onStart");
                // Bit 1 marks onStart; OR-ing keeps any other bits already stored under that key.
                // A repeat ON_START with the same logger does not call onStart again.
                int mask = calledMask != null ? calledMask : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
            return;
        }
    }
}
