/*
 * Stops the game loop, then checks that SynFont's wrap height matches the lines that wrap returns
 * and that each line fits the width. It also checks that SynAnimSprite's play-once update reports
 * progress until the last frame and again after resetAnim.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The text and animation rules every screen rests on: word wrap and play-once animations. */
@RunWith(MidletRunner.class)
public class SynFontTest {

	@Test
	public void wrapKeepsWordsWithinTheWidth() throws Exception {
		Game.stopLoop();
		SynFont font = cGame.smallFontY;
		// Each wrapped line is expected to take the font height plus one pixel, so "" gives 0 and
		// a short text gives one line.
		int line = font.getFontHeight() + 1;
		assertEquals(0, font.getHeightStringWrap("", 120, 0, 100, 100));
		assertEquals(line, font.getHeightStringWrap("ARE YOU SURE?", 120, 0, 200, 100));
		String[] lines = font.wrap("ARE YOU SURE? ALL PROGRESS WILL BE LOST!", 100);
		assertEquals(lines.length * line, font.getHeightStringWrap("ARE YOU SURE? ALL PROGRESS WILL BE LOST!", 120, 0, 100, 100));
		for (int i = 0; i < lines.length; i++)
			assertTrue(lines[i], font.getStringWidth(lines[i]) <= 100);
		assertEquals("ARE YOU SURE? ALL PROGRESS WILL BE LOST!", join(lines));
		// a word wider than the box is cut rather than overflowing it
		assertTrue(font.getStringWidth(font.wrap("INSTRUCTIONS", 30)[0]) <= 30);
	}

	@Test
	public void animationPlaysOnceUntilRewound() throws Exception {
		Game.stopLoop();
		SynAnimSprite sprite = new SynAnimSprite("/cast_circle.png", "/b_castcircle.bin");
		sprite.loadSprite();
		int ticks = 0;
		while (sprite.updateAnimOnce(0))
			ticks++;
		// An animation of n frames advances n - 1 times before updateAnimOnce returns false.
		assertEquals(sprite.anims[0].length - 1, ticks);
		assertFalse(sprite.updateAnimOnce(0));
		sprite.resetAnim(0);
		assertTrue(sprite.updateAnimOnce(0));
	}

	/**
	 * Joins with single spaces, so the round trip above holds only if wrap breaks at single spaces
	 * and drops them.
	 */
	static String join(String[] lines) {
		String s = lines[0];
		for (int i = 1; i < lines.length; i++)
			s += " " + lines[i];
		return s;
	}
}
