/*
 * Declares what a player screen offers its collaborators: playback control (volume, seek, stop,
 * fullscreen, rotation, play state), readouts of size, duration, progress and padding, and access
 * to the host activity, settings, config, tracker, video container, item list and callbacks. It
 * also takes on the BaseView and ViewLifecycle contracts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Player view contract.
 */
public interface PlayerController extends BaseView, ViewLifecycle {
    void register(String id, ResponseCallback callback);

    void setVolume(int volume);

    void seekTo(int progress);

    void setFullscreen(boolean goFull);

    void stop();

    int getWidth();

    int getHeight();

    void setRotation(int rotation);

    int getDuration();

    int getPadding();

    Context getContext();

    int getProgress();

    void setPlaybackState(boolean playing, long position);

    PlayerState getPlayerState();

    PlayerSettings getPlayerSettings();

    ClientConfig getClientConfig();

    Tracker getTracker();

    AdVideoContainer getVideoContainer();

    Activity getHostActivity();

    void setCurrentIndex(int index);

    ItemList getItems();

    Callback getCallback();

    ResponseCallback createBinding(String id);

    String getTitle();

    void setBackgroundColor(int color);

    void refresh();

    String getSubtitle();

    void setItemList(ItemList item);

}
