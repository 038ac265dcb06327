package us.pixomatic.pixomatic.Canvas;

/** Stand-in for the editor library's native canvas layer. */
public class Layer {
}
