package premium;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class splashscreenp extends Canvas {
  private Image image;

  /**
   * Redraws the full screen black, then the scaled splash image.
   */
  protected void paint(Graphics g) {
    try {
      setFullScreenMode(true);
      //Color the background black.
      g.setColor(0, 0, 0);
      g.fillRect(0, 0, getWidth(), getHeight());
      
      // scaleImage caps the width at 240. On a wider screen the image is centred at half the
      // screen width. For example, at 480 wide x is 240, so the 240-wide image spans 120 to 360.
      // Otherwise it is drawn from the left edge.
      int x=0;
      if(getWidth() > 240){
    	  x = getWidth()/2;
      }

      if(x > 0) {
    	  g.drawImage(scaleImage(getImage(),getWidth(),getHeight()), x, 0, Graphics.HCENTER | Graphics.TOP);
      }else{
    	  g.drawImage(scaleImage(getImage(),getWidth(),getHeight()), x, 0, Graphics.LEFT | Graphics.TOP);
      }
      
    } catch (Exception ex) {
    	// A failed image load leaves image null, and the resulting exception lands here.
    	System.out.println(ex.getMessage());
    }
  }
  
  public Image getImage() throws IOException {
      // The image is loaded once and then reused. If loading fails it stays null and is tried
      // again on the next call.
      if(image==null) {
          try {
              image = Image.createImage("/images/main.png");
          } catch(IOException e) {
              e.printStackTrace();
          }
      }
      return image;
  }
  
    public static Image scaleImage(Image img, int targetWidth, int targetHeight) {
        int sourceWidth = img.getWidth();
        int sourceHeight = img.getHeight();
        // Height is capped at 320 only when the width also exceeded 240.
        if (targetWidth > 240){
        	targetWidth = 240;
        	if(targetHeight > 320){
        		targetHeight = 320;
        	}        	
        		
        }

        if (sourceWidth != targetWidth || sourceHeight != targetHeight) {
            // Create a temporary image to hold the horizontally scaled results
            Image tmp =
                    Image.createImage(targetWidth, sourceHeight);

            Graphics g = tmp.getGraphics();

            // Scale horizontally
            int dx = (sourceWidth << 16) / targetWidth;
            int sx = dx / 2;
            for (int x = 0; x < targetWidth; x++, sx += dx) {
                // The one-pixel clip plus the shifted draw copies a single source column into
                // column x.
                g.setClip(x, 0, 1, sourceHeight);
                g.drawImage(img, x - (sx >> 16), 0,
                        Graphics.LEFT | Graphics.TOP);
            }

            // Create the destination image
            img = Image.createImage(targetWidth, targetHeight);
            g = img.getGraphics();

            // Scale vertically
            int dy = (sourceHeight << 16) / targetHeight;
            int sy = dy / 2;
            for (int y = 0; y < targetHeight; y++, sy += dy) {
                g.setClip(0, y, targetWidth, 1);
                g.drawImage(tmp, 0, y - (sy >> 16),
                        Graphics.LEFT | Graphics.TOP);
            }
        }
        return img;
    }

}
