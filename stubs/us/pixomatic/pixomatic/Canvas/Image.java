package us.pixomatic.pixomatic.Canvas;

/** Stand-in for the editor library's native image. */
public class Image {
}
