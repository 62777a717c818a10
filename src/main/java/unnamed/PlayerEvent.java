/*
 * Base type for player events, with three final subclasses: a new track list, a new width and
 * height, and an idle marker that carries no data.
 */
package unnamed;

import java.util.List;

public class PlayerEvent {

    public static final class TracksChanged extends PlayerEvent {
        public final List<TrackInfo> tracks;

        public TracksChanged(List<TrackInfo> tracks) {
            this.tracks = tracks;
        }
    }

    public static final class SizeChanged extends PlayerEvent {
        public final int width;
        public final int height;

        public SizeChanged(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Idle extends PlayerEvent {
        public Idle() {
        }
    }
}
