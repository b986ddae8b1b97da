import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Frame-based sprite. The data file is ASCII text, one record a line, numbers separated by spaces:
 * "F sx sy w h ox oy cx cy cw ch" adds a frame cut from (sx, sy, w, h) of the image, drawn at
 * (ox, oy) from the paint position, with the collision rect (cx, cy, cw, ch) measured from that
 * position too; "A f0 f1 ..." adds an animation playing those frames in order, one a tick. Frames
 * and animations are numbered in the order of their lines.
 */
public class SynAnimSprite {
	String imagePath, dataPath;
	Image img;
	int[][] frames;
	int[][] anims;
	int[] animPos;

	public SynAnimSprite(String imagePath, String dataPath) {
		this.imagePath = imagePath;
		this.dataPath = dataPath;
	}

	/**
	 * Counts the records first so each array is allocated at its final size, then parses them in a
	 * second pass. Lines starting with any other letter, blank lines included, are skipped, and
	 * they do not shift the frame or animation numbers.
	 */
	public void loadSprite() {
		img = SynFont.loadImage(imagePath);
		String[] lines = SynFont.split(SynFont.readText(dataPath), '\n');
		int nFrames = 0, nAnims = 0;
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].startsWith("F")) nFrames++;
			else if (lines[i].startsWith("A")) nAnims++;
		}
		frames = new int[nFrames][];
		anims = new int[nAnims][];
		animPos = new int[nAnims];
		nFrames = nAnims = 0;
		for (int i = 0; i < lines.length; i++) {
			if (lines[i].startsWith("F")) frames[nFrames++] = numbers(lines[i]);
			else if (lines[i].startsWith("A")) anims[nAnims++] = numbers(lines[i]);
		}
	}

	/**
	 * Drops the one-letter tag. The numbers must be separated by single spaces: two spaces in a
	 * row leave an empty part, and parseInt throws NumberFormatException on it.
	 */
	static int[] numbers(String line) {
		String[] parts = SynFont.split(line.substring(1).trim(), ' ');
		int[] values = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			values[i] = Integer.parseInt(parts[i].trim());
		return values;
	}

	public void paintFrame(Graphics g, int frame, int x, int y) {
		int[] f = frames[frame];
		// Without an image nothing is drawn, but the frame number is still looked up and must be
		// in range.
		if (img != null)
			g.drawRegion(img, f[0], f[1], f[2], f[3], Sprite.TRANS_NONE, x + f[4], y + f[5], Graphics.TOP | Graphics.LEFT);
	}

	public int[] getCollisionRect(int frame) {
		int[] f = frames[frame];
		return new int[] { f[6], f[7], f[8], f[9] };
	}

	/** Advances the animation by one tick; false once its last frame has been shown. */
	public boolean updateAnimOnce(int anim) {
		// The position stops on the last index. For "A 3 4 5" the calls go to positions 1 and 2,
		// and the third call returns false. A one-frame animation returns false on its first call.
		if (animPos[anim] >= anims[anim].length - 1)
			return false;
		animPos[anim]++;
		return true;
	}

	public void resetAnim(int anim) {
		animPos[anim] = 0;
	}

	public void paintAnimOnce(Graphics g, int anim, int x, int y) {
		// Painting does not advance the animation; only updateAnimOnce does.
		paintFrame(g, anims[anim][animPos[anim]], x, y);
	}
}
