/*
 * Loop thread, built on PixomaticLooper, that draws either a whole Canvas or one layer with its
 * image into the controller's Window. setCanvas and queueLayer are called from outside the loop,
 * and each replaces the pending job with its own kind, so only the latest request is drawn. inLoop
 * reads the same fields, and all access takes the lock on this object. A job waits while the
 * window is invalid and is cleared once drawn.
 */
package brivador.blur.blurphoto.blurpics.Main;

import us.pixomatic.pixomatic.Canvas.Canvas;
import us.pixomatic.pixomatic.Canvas.CanvasDisplayMode;
import us.pixomatic.pixomatic.Canvas.Image;
import us.pixomatic.pixomatic.Canvas.Layer;
import us.pixomatic.pixomatic.Canvas.LayerDisplayMode;
import us.pixomatic.pixomatic.Canvas.Renderer;
import us.pixomatic.pixomatic.Utils.PixomaticLooper;

class RenderThread
  extends PixomaticLooper
{
  private Canvas canvas;
  private Layer layer;
  private Image image;
  private LayerDisplayMode displayMode;
  final CanvasViewController owner;
  
  RenderThread(CanvasViewController canvasViewController)
  {
    this.owner = canvasViewController;
  }
  
  public void setCanvas(Canvas newCanvas)
  {
    synchronized (this) {
      // Clearing layer and image makes the canvas the only pending job.
      layer = null;
      image = null;
      canvas = newCanvas;
      toggle();
    }
  }
  public void queueLayer(Layer layer, Image image, LayerDisplayMode mode) {
    synchronized (this) {
      // Clearing canvas is required because inLoop checks canvas first; a canvas left pending
      // would be drawn and this layer would wait.
      canvas = null;
      this.layer = layer;
      this.image = image;
      this.displayMode = mode;
      toggle();
    }
  }
  
  @Override
  protected void inLoop()
  {
    synchronized (this) {
      // While the window is invalid, nothing is consumed, so the pending job stays for a later
      // pass.
      if (this.owner.window.isValid())
      {
        if (this.canvas != null)
        {
          // The clone is rendered and the field is cleared, so the same canvas is not drawn twice;
          // forceRelease is called on the clone once rendering returns.
          Canvas clone = this.canvas.clone();
          this.canvas = null;
          
          Renderer.renderCanvas(clone, this.owner.window, CanvasDisplayMode.standard);
          clone.forceRelease();
        } else 
        	if (layer != null && image != null) {
        		Renderer.renderLayer(this.layer, this.image, owner.window, displayMode);
        		this.layer = null;
        		this.image = null;
            }
      }
    }
  }
}
