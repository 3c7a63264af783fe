/*
 * Static shortcut that creates an Android AudioFocusRequest.Builder for the given focus gain type.
 */
package audio;

import android.media.AudioFocusRequest;

public abstract class AudioFocusHelper {
    public static AudioFocusRequest.Builder newFocusRequestBuilder(int gainType) {
        return new AudioFocusRequest.Builder(gainType);
    }
}
