package us.pixomatic.pixomatic.Canvas;

/** Stand-in for the editor library's layer display modes; the code names none. */
public enum LayerDisplayMode {
}
