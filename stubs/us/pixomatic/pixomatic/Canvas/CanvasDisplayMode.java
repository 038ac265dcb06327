package us.pixomatic.pixomatic.Canvas;

/** Stand-in for the editor library's canvas display modes. */
public enum CanvasDisplayMode {
    standard
}
