/*
 * Stand-in for the ads SDK's ad video player view.
 */
package unnamed;

public interface AdPlayerController extends PlayerController {
}
