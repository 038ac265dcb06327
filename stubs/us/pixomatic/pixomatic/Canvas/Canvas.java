package us.pixomatic.pixomatic.Canvas;

/**
 * Stand-in for the editor library's native canvas: an empty document that can be copied and
 * released.
 */
public class Canvas {
    @Override
    public Canvas clone() {
        return new Canvas();
    }

    /** The native canvas frees its memory here; this stand-in holds none. */
    public void forceRelease() {
    }
}
