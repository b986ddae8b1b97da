/*
 * Loads MIDP images from resources, crops them, recolours them, and unpacks them from a pack
 * resource. Recolouring copies every pixel out with getRGB and swaps matching colours in the int
 * array. It then builds a new image from that array with alpha enabled. The from colours are first
 * converted to the device's own form, so they compare equal to what getRGB returns.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public class SynImage {
	//to create The Image
	public static Image createImage(String fileName){
		Image image = null;
		try{
			image = Image.createImage(fileName);
		}catch (Exception e) {
			System.out.println("Exception while creating Image..Err msg."+e+"in"+fileName);
		}
		return image;
	}

	public static Image createImage(Image somImage,int x,int y,int width,int height,int type){
		Image image = Image.createImage(width,height);
		(image.getGraphics()).drawImage(somImage,-x,-y,0);
		return image;
	}

	public static Image changeColors(Image img, int[] from, int[] to){
		int imgWidth = img.getWidth();
		int imgHeight = img.getHeight();
		int[] thisRGB = new int[imgWidth*imgHeight];
		img.getRGB(thisRGB, 0, imgWidth, 0, 0, imgWidth, imgHeight);

		changeColors(thisRGB, from, to);
		
		return Image.createRGBImage(thisRGB, imgWidth, imgHeight, true);
	}
	
	public static Image changeColors(String filename, int[] from, int[] to){
		Image img = createImage(filename);
		int imgWidth = img.getWidth();
		int imgHeight = img.getHeight();
		
		int[] thisRGB = new int[imgWidth*imgHeight];
		img.getRGB(thisRGB, 0, imgWidth, 0, 0, imgWidth, imgHeight);

		changeColors(thisRGB, from, to);
		
		img = null;
		return Image.createRGBImage(thisRGB, imgWidth, imgHeight, true);
	}
	
	public static int[] changeColors(int[] rgb, int[] from, int[] to){
		// Overwrites the caller's from array in place with the device form of each colour.
		for(int i=0; i<from.length; i++)
			from[i] = getDeviceColor(from[i]);
		for(int i=0; i<rgb.length; i++){
			for(int j=0; j<from.length; j++)
				if(rgb[i]==from[j] || rgb[i]<<2==from[j]<<2){
					rgb[i] = to[j];
				}
		}
		return rgb;
	}
	
	
	static int getDeviceColor(int pixelRGB){
		// Round-trips the colour through an opaque 1x1 image to get it exactly as this device
		// stores it.
		Image img = Image.createRGBImage(new int[]{pixelRGB}, 1, 1, false);
		int[] tempRGB = new int[1];
		img.getRGB(tempRGB, 0, 1, 0, 0, 1, 1);
		return tempRGB[0];
	}

	//unpack Single Image..
	public static Image unpackImage(String path, int imageNo) throws Exception{
		DataInputStream dis = new DataInputStream(new String().getClass().getResourceAsStream ("/"+path));
		// Pack layout is one signed count byte, then that many int sizes, then the encoded images
		// back to back.
		byte imgCount = dis.readByte();
		Image img = null;
		int imgInfo[] = new int[imgCount];
		for(int i=0; i<imgCount; i++)
			imgInfo[i] = dis.readInt();
		
		for(int i=0; i<imgCount; i++){
			byte[] imageData = new byte[imgInfo[i]];
			dis.readFully(imageData);
			// Earlier images are read and dropped to move the stream forward. An imageNo outside
			// 0..count-1 returns null.
			if(imageNo == i){
			img = Image.createImage(imageData, 0, imageData.length);
			imageData =null;
			break;
			}
			imageData =null;
		}
		dis.close();
		return img;
	}
	
	//Unpack Full Image..
	public static Image[] unpackImage(String path) throws Exception{
		DataInputStream dis = new DataInputStream(new String().getClass().getResourceAsStream ("/"+path));
		byte imgCount = dis.readByte();
		Image img[] = new Image[imgCount];
		int imgInfo[] = new int[imgCount];
		for(int i=0; i<imgCount; i++)
			imgInfo[i] = dis.readInt();
		
		for(int i=0; i<imgCount; i++){
			byte[] imageData = new byte[imgInfo[i]];
			dis.readFully(imageData);
			img[i] = Image.createImage(imageData, 0, imageData.length);
			imageData =null;
		}
		dis.close();
		return img;
	}
	
}
