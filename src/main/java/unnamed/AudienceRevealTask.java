package unnamed;

/**
 * Ends the audience poll once its percentages have been shown: closes the dialog and reports back.
 */
public class AudienceRevealTask implements Runnable {
    public final AudienceDialogFragment fragment;

    public AudienceRevealTask(AudienceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dialog.dismiss();
        fragment.listener.onAudienceComplete("audience");
    }
}
