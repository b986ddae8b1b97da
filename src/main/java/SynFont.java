import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Bitmap font. The glyphs stand side by side in one image strip, starting at x 0. The metrics file
 * is ASCII text of three lines: the glyph height; the characters in strip order; each character's
 * width in pixels, separated by spaces. A character the strip lacks is drawn as a space.
 */
public class SynFont {
	Image imgFont;
	String chars;
	int[] glyphX, glyphW;
	int height;
	int spaceWidth, gap;

	public SynFont(String imagePath, String metricsPath, byte spaceWidth, byte gap) {
		this.spaceWidth = spaceWidth;
		this.gap = gap;
		imgFont = loadImage(imagePath);
		String[] lines = split(readText(metricsPath), '\n');
		height = Integer.parseInt(lines[0].trim());
		// The characters line is not trimmed, so every character on it, a space too, takes a place
		// in the strip and a width.
		chars = lines[1];
		String[] widths = split(lines[2].trim(), ' ');
		glyphX = new int[chars.length()];
		glyphW = new int[chars.length()];
		// glyphX is the running sum of the widths: widths "3 5 4" give x 0, 3 and 8. The widths
		// line needs at least as many numbers as there are characters, or the loop throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0, x = 0; i < chars.length(); i++) {
			glyphX[i] = x;
			glyphW[i] = Integer.parseInt(widths[i]);
			x += glyphW[i];
		}
	}

	static String readText(String path) {
		StringBuffer sb = new StringBuffer();
		try {
			// A missing resource gives a null stream; the resulting NullPointerException is
			// caught, and the text read so far, possibly empty, is returned.
			InputStream is = "".getClass().getResourceAsStream(path);
			int c;
			while ((c = is.read()) != -1)
				sb.append((char) c);
			is.close();
		} catch (Exception e) {
			System.out.println("Exception while reading " + path + " " + e);
		}
		return sb.toString();
	}

	/**
	 * Reads the image through the resource stream, as the data files are read: that works while
	 * the MIDlet is still being created, when the canvas and its fonts are made.
	 */
	static Image loadImage(String path) {
		try {
			return Image.createImage("".getClass().getResourceAsStream(path));
		} catch (Exception e) {
			System.out.println("Exception while creating Image " + path + " " + e);
			return null;
		}
	}

	/**
	 * There is always one part more than there are separators. An empty string gives one empty
	 * part, and "1 2 " gives "1", "2" and "".
	 */
	static String[] split(String s, char sep) {
		int n = 1;
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) == sep) n++;
		String[] parts = new String[n];
		for (int i = 0, start = 0; i < n; i++) {
			int end = s.indexOf(sep, start);
			if (end == -1) end = s.length();
			parts[i] = s.substring(start, end);
			start = end + 1;
		}
		return parts;
	}

	public int getFontHeight() {
		return height;
	}

	int charWidth(char c) {
		int i = chars.indexOf(c);
		// With a duplicated character, the first one in strip order is used.
		return i == -1 ? spaceWidth : glyphW[i];
	}

	public int getStringWidth(String s) {
		int w = 0;
		for (int i = 0; i < s.length(); i++)
			w += charWidth(s.charAt(i)) + gap;
		// The gap falls only between characters. For "ab" the width is wa + gap + wb, so the one
		// extra gap added after the last character is taken off.
		return s.length() == 0 ? 0 : w - gap;
	}

	public void drawString(Graphics g, String s, int x, int y, int anchor) {
		int w = getStringWidth(s);
		// w / 2 rounds toward zero, so an odd width is centred one pixel to the left.
		if ((anchor & Graphics.HCENTER) != 0) x -= w / 2;
		else if ((anchor & Graphics.RIGHT) != 0) x -= w;
		if ((anchor & Graphics.VCENTER) != 0) y -= height / 2;
		else if ((anchor & Graphics.BOTTOM) != 0) y -= height;
		for (int i = 0; i < s.length(); i++) {
			int k = chars.indexOf(s.charAt(i));
			if (k != -1 && imgFont != null)
				g.drawRegion(imgFont, glyphX[k], 0, glyphW[k], height, Sprite.TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
			// A character the strip lacks is not drawn, but it still advances by spaceWidth, so
			// the width matches getStringWidth.
			x += charWidth(s.charAt(i)) + gap;
		}
	}

	/** Breaks s into lines no wider than w, at spaces where it can and inside a word where it must. */
	String[] wrap(String s, int w) {
		java.util.Vector lines = new java.util.Vector();
		String line = "";
		String[] words = split(s, ' ');
		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			String next = line.length() == 0 ? word : line + " " + word;
			// An empty or one-character word on an empty line is taken even when too wide. Every
			// pass therefore places something, and a w smaller than one glyph cannot loop forever.
			if (getStringWidth(next) <= w || line.length() == 0 && word.length() <= 1) {
				line = next;
				continue;
			}
			if (line.length() > 0)
				lines.addElement(line);
			// Cuts the longest prefix that fits, but never one shorter than a character, so each
			// piece is at least one character long and the loop ends.
			while (word.length() > 1 && getStringWidth(word) > w) {
				int cut = word.length() - 1;
				while (cut > 1 && getStringWidth(word.substring(0, cut)) > w) cut--;
				lines.addElement(word.substring(0, cut));
				word = word.substring(cut);
			}
			line = word;
		}
		if (line.length() > 0)
			lines.addElement(line);
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	public int getHeightStringWrap(String s, int x, int y, int w, int h) {
		// Every line counts height + gap, the last one included, the same step drawStringWrap
		// uses.
		return wrap(s, w).length * (height + gap);
	}

	public void drawStringWrap(Graphics g, String s, int x, int y, int anchor, int w, int h) {
		String[] lines = wrap(s, w);
		int total = lines.length * (height + gap);
		if ((anchor & Graphics.VCENTER) != 0) y -= total / 2;
		else if ((anchor & Graphics.BOTTOM) != 0) y -= total;
		// The vertical anchor has already been applied to the whole block, so each line is drawn
		// from its top, keeping only the horizontal bits.
		int lineAnchor = (anchor & (Graphics.LEFT | Graphics.HCENTER | Graphics.RIGHT)) | Graphics.TOP;
		for (int i = 0; i < lines.length; i++, y += height + gap)
			drawString(g, lines[i], x, y, lineAnchor);
	}
}
