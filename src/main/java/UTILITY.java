import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class UTILITY {
	static String strBinFileData;
	public static void initialize(){
		
	}
	/**
	 * Gives ceil of the argument
	 * @param d
	 * @return int
	 */
	public static double ceil(double d) {
		// A negative fraction already truncates upward, so only positive ones step up.
		if(d == (int) d || d < 0)
			return (int) d;
		return (((int) d)+1);
	}
	public static void paintBlackBG(Graphics g){
		g.setColor(0x00);
		g.fillRect(0,0,240,320);
	}
	public static int getRandomInt(int val){
		// Result follows the clock, so calls close together give the same value; val must be
		// non-zero.
		return (int)(System.currentTimeMillis() % val);
	}
	
	public static int[][] createMap(String mapPath, int mapRow, int mapCol, boolean withSpaces){
		int[][] map = new int[mapRow][mapCol];
		InputStream mapInstr = new String().getClass().getResourceAsStream (mapPath);
		if(mapInstr!= null){
			byte[] mapData;
			// With withSpaces the bytes are raw values, one per cell and no line breaks.
			if(withSpaces)
				mapData = new byte[(mapCol)*mapRow];
			else
				mapData = new byte[(mapCol+2)*mapRow];
			
			try{
				new DataInputStream(mapInstr).readFully(mapData);
				mapInstr.close();
			}
			catch (Exception e) {
				System.out.println("Exception while reading Map Data."+e);
			}
			// text maps hold ASCII digits with a two-byte line break after each row
			for(int i=0,vr=0;i<mapRow;i++,vr+=2){
				for(int j=0;j<mapCol;j++)
					if(withSpaces)
						map[i][j] = mapData[i*mapCol+j];
					else
						map[i][j] = mapData[vr+i*mapCol+j]-48;
			}
		}mapInstr = null;
		return map;
	}

	/**
	 * @param l1
	 * @param t1
	 * @param w1
	 * @param h1
	 * @param l2
	 * @param t2
	 * @param w2
	 * @param h2
	 *  
	 * @return boolean
	 */
	public static boolean isCollideRect(int l1, int t1, int w1, int h1, int l2, int t2, int w2, int h2){
		// Touching edges count as a collision because comparisons are strict; a gap of exactly
		// zero still returns true.
		if(l1 + w1 <l2)
			return false;
		
		if(t1 + h1 < t2)
			return false;
		
		if(l1 > l2+w2)
			return false;
		
		if(t1 > t2+h2)
			return false;
		
		return true;
	}
	
	public static boolean isCollideRect(int[] r1, int[] r2){
		return isCollideRect(r1[0], r1[1], r1[2], r1[3], r2[0], r2[1], r2[2], r2[3]);
	}
	
	/**
	 * @param l1
	 * @param t1
	 * @param l2
	 * @param t2
	 * @param w2
	 * @param h2
	 *  
	 * @return boolean
	 */
	public static boolean isPointInRect(int l1, int t1, int l2, int t2, int w2, int h2){
		
		// Left and top edges are inside, right and bottom edges are outside.
		if(	l1 >= l2 && 
			l1 < l2+w2&&
			t1 >= t2&&
			t1 < t2+h2		)
			return true;
		else
			return false;
	}
	
	
	public static void openBinFile(String fileName){
		InputStream fileIS = new DataInputStream(new String().getClass().getResourceAsStream (fileName));
		StringBuffer dataStrBuff = new StringBuffer("");
		if(fileIS!= null){
			dataStrBuff = new StringBuffer();
			try {
				int inChar;
				while ((inChar = fileIS.read()) != -1) {
					dataStrBuff.append((char) inChar);
				}
				fileIS.close();
			} catch (Exception e) {
				System.out.println("Exception while reading String."+e);
			}
		}strBinFileData = new String(dataStrBuff);dataStrBuff = null;fileIS = null;
	}
	public static void closeBinFile(){
		strBinFileData = null;
	}
	
	
	public static String getString(int linrNo){
		String strFinal="";
		
		try{
			int indexIn = 0, indexEnd = 0;
			// Skips linrNo "<>" separators; a missing separator makes indexOf return -1, so the
			// search restarts near the beginning.
			while(linrNo!=0){
				indexIn = strBinFileData.indexOf("<>", indexIn);
				
				indexIn +=2;
				linrNo--;
			}
			indexEnd = strBinFileData.indexOf("<>", indexIn);
			if(indexEnd == -1)
				indexEnd = strBinFileData.length();
			strFinal = strBinFileData.substring(indexIn, indexEnd);
		}catch (Exception e) {
			e.printStackTrace();
			return "Error in getString";
		}
		return strFinal;
	}
	
	public static void paintLoadingBar(Graphics g, int w, int h, int perLoad){
		g.setColor(255, 255, 255);
		// Centred on a 240x320 screen.
		g.drawRect((240-w>>1)-1,(320-h>>1)-1,w+1,h+1);
		g.setColor(255, 0, 0);
		// The fill is perLoad*10 wide, so perLoad 10 fills 100 pixels regardless of w.
		g.fillRect(240-w>>1,320-h>>1,perLoad*10,h);
	}
	
	/*
	 * pass the three points and check the collision with all three points*/
	
	public static boolean checkTriangleCollision(int[][] points
				,int x, int y){
		 long x1 = points[0][0];
		 long y1 = points[0][1];
		 long x2 = points[1][0];
		 long y2 = points[1][1];
		 long x3 = points[2][0];
		 long y3 = points[2][1];
		 long x0 = x;
		 long y0 = y;
		 long p0,p1,p2;
		 
		
		 // long operands keep the cross products from overflowing int.
		 p0 = Math.abs(((x1-x0)*(y2-y0)) - ((x2-x0)*(y1-y0)));
		 p1 = Math.abs(((x0-x1)*(y1-y3)) - ((x1-x3)*(y0-y1)));
		 p2 = Math.abs((((x2-x3)*(y0-y3)) - ((x0-x3)*(y2-y3))));
		 
		 // inside when the three sub-triangle areas add up to the whole triangle's area
		 if(Math.abs( (p0+p1+p2) -  (Math.abs( ((x2-x1)*(y3-y1)) -((x3-x1)*(y2-y1) )  ) ) )*10000 <= 39)
			  return true;
		
		return false;
		
	}
	
	public static void paintTransBG(Graphics g,int[] dir,Image transImg){
		int startX = g.getClipX();
		int startY = g.getClipY();
		int endX = g.getClipWidth();
		int endY = g.getClipHeight();
		// Clips to the target rectangle so the last partial tiles do not spill out, then restores
		// the previous clip.
		g.setClip(dir[0], dir[1], dir[2], dir[3]);
		for(int x=dir[0];x<dir[0]+dir[2];x+=transImg.getWidth())
			for(int y=dir[1];y<dir[1]+dir[3];y+=transImg.getHeight()){
				g.drawImage(transImg,x,y,0);
			}
		g.setClip(startX,startY,endX, endY);
	}
	
}
