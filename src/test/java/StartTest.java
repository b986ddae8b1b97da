import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Start, sound question, logo, splash, main menu. */
@RunWith(MidletRunner.class)
public class StartTest {

	@Test
	public void startAsksForSoundThenShowsSplashThenMainMenu() throws Exception {
		cGame canvas = MBL_DEFAULT.canvas;
		// Waits up to 200 × 10 ms = 2 s for loading to begin. Stopping the loop after that means
		// frames advance only through Game.press and Game.frames.
		for (int i = 0; i < 200 && canvas.loadingState == -1; i++)
			Thread.sleep(10);
		Game.stopLoop();
		assertEquals(0, cGame._state);
		assertTrue(canvas.bShowingEnableSound);

		Game.press(-5);	// FIRE does not answer the sound question
		assertTrue(canvas.bShowingEnableSound);
		// The left soft key answers the question and turns sound on.
		Game.press(-6);
		assertFalse(canvas.bShowingEnableSound);
		assertTrue(cGame.isSoundOn);

		Game.press(53);	// too early: the logo is still showing
		assertEquals(0, cGame._state);
		Game.frames(30);
		assertTrue(canvas.bShowPress5);
		Game.press(53);
		assertEquals(1, cGame._state);
	}
}
