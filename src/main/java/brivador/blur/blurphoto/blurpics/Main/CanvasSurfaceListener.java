/*
 * Keeps the controller's Window bound to the TextureView's current SurfaceTexture. A new or
 * resized surface is passed to window.update, and a destroyed one is replaced with null. Returning
 * false on destruction tells TextureView not to release the SurfaceTexture itself.
 */
package brivador.blur.blurphoto.blurpics.Main;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

class CanvasSurfaceListener
  implements TextureView.SurfaceTextureListener
{
  final CanvasViewController owner;
  
  CanvasSurfaceListener(CanvasViewController canvasViewController)
  {
    this.owner = canvasViewController;
  }
  
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
  {
    this.owner.window.update(surfaceTexture);
  }
  
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
  {
    this.owner.window.update(null);
    return false;
  }
  
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height)
  {
    this.owner.window.update(surfaceTexture);
  }
  
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}
}
