/*
 * Connects the canvas_view TextureView to a Window and to a RenderThread that draws into it.
 * start() must run before setCanvas or renderLayer, because renderThread is null until then.
 * stop() detaches the surface listener and interrupts the thread. window is package-visible
 * because CanvasSurfaceListener and RenderThread use it.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.graphics.RectF;
import android.view.TextureView;

import brivador.blur.blurphoto.blurpics.R;

import us.pixomatic.pixomatic.Canvas.Canvas;
import us.pixomatic.pixomatic.Canvas.Image;
import us.pixomatic.pixomatic.Canvas.Layer;
import us.pixomatic.pixomatic.Canvas.LayerDisplayMode;
import us.pixomatic.pixomatic.Canvas.Window;

public class CanvasViewController
{
  private RenderThread renderThread;
  private TextureView textureView;
  Window window;
  
  public CanvasViewController(BlurPhotoMainActivity activity)
  {
    this.textureView = activity.findViewById(R.id.canvas_view);
    this.textureView.setOpaque(false);
    this.window = new Window(activity);
  }
  
  public void start()
  {
    // TextureView gives no onSurfaceTextureAvailable callback for a surface that already exists
    // when the listener is set, so that surface is handed to the window here.
    if (this.textureView.getSurfaceTexture() != null) {
      this.window.update(this.textureView.getSurfaceTexture());
    }
    this.textureView.setSurfaceTextureListener(new CanvasSurfaceListener(this));
    
    this.renderThread = new RenderThread(this);
    this.renderThread.start();
  }
  
  public void setCanvas(Canvas canvas)
  {
    this.renderThread.setCanvas(canvas);
  }
  
  public void renderLayer(Layer layer, Image image, LayerDisplayMode mode) {

	  renderThread.queueLayer(layer,image,mode);
  }
  public void stop()
  {
    this.textureView.setSurfaceTextureListener(null);
    if (this.renderThread != null)
    {
      // setCanvas(null) also clears any queued layer and image, so no job is left pending when the
      // thread is interrupted.
      this.renderThread.setCanvas(null);
      this.renderThread.interrupt();
    }
  }
  
  public RectF getCanvasFrame()
  {
    return this.window.canvasFrame();
  }
}
