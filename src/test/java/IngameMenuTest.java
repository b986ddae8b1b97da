import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Interruption and the in-game menu, and Settings' way back from the game. */
@RunWith(MidletRunner.class)
public class IngameMenuTest {

	@Test
	public void interruptionPausesAndResumeOrBackReturnsToTheRing() throws Exception {
		Game.stopLoop();
		// Left soft answers the sound question with Yes, unlike toMainMenu, which answers No.
		Game.press(-6);		// sound on
		Game.frames(31);
		Game.press(-5);
		Game.startLevel1();
		assertEquals(4, cRings._gameState);
		int[] ring = (int[]) cRings.iArrRingTiles.clone();
		int[] tray = (int[]) cRings.iArrAvailTiles.clone();
		cGame.PlaySound(0);	// a sound is playing when the call comes in
		assertNotNull(cGame.player);

		cGame canvas = MBL_DEFAULT.canvas;
		// Hiding the canvas opens the in-game menu (game state 13) and stops the sound, leaving
		// cGame.player null.
		canvas.hideNotify();
		canvas.hideNotify();	// a repeated hide event must not pause the pause
		assertEquals(13, cRings._gameState);
		assertNull(cGame.player);
		canvas.showNotify();
		// Coming back does not leave the menu; only a key does.
		Game.frame();
		assertEquals(13, cRings._gameState);
		Game.press(-7);		// Back
		assertEquals(4, cRings._gameState);
		assertArrayEquals(ring, cRings.iArrRingTiles);
		assertArrayEquals(tray, cRings.iArrAvailTiles);

		canvas.hideNotify();	// showNotify cleared the guard: the next call pauses again
		assertEquals(13, cRings._gameState);
		canvas.showNotify();
		Game.press(-5);		// Resume
		// _state 8 is the game screen.
		assertEquals(8, cGame._state);
		assertEquals(4, cRings._gameState);
		assertArrayEquals(ring, cRings.iArrRingTiles);
	}

	@Test
	public void ingameMenuResumesOpensSettingsAndLeavesOnlyWhenConfirmed() throws Exception {
		Game.toMainMenu();
		Game.startLevel1();
		assertEquals(4, cRings._gameState);
		int[] ring = (int[]) cRings.iArrRingTiles.clone();

		Game.press(-7);		// in-game menu
		assertEquals(13, cRings._gameState);
		Game.press(-5);		// Resume
		assertEquals(4, cRings._gameState);

		Game.press(-7);
		Game.press(-2);
		Game.press(-5);		// Settings
		assertEquals(4, cGame._state);
		Game.press(-2);
		Game.press(-5);		// Vibration on
		assertTrue(cGame.isVibraOn);
		Game.press(-7);		// Back to the game's menu
		// Settings opened from the game returns to the in-game menu, not to the main menu.
		assertEquals(8, cGame._state);
		assertEquals(13, cRings._gameState);
		Game.press(-7);		// Back to the game
		assertEquals(4, cRings._gameState);
		assertArrayEquals(ring, cRings.iArrRingTiles);

		Game.press(-7);
		Game.press(-1);		// wraps to Main Menu
		Game.press(-5);
		assertTrue(MBL_DEFAULT.canvas.gameObj.isConfirmIGM);
		Game.press(-2);		// the list does not move under the question
		assertEquals(2, cRings.PMcurSel);
		Game.press(-7);		// No
		assertFalse(MBL_DEFAULT.canvas.gameObj.isConfirmIGM);
		assertEquals(8, cGame._state);
		assertEquals(13, cRings._gameState);
		Game.press(-5);
		Game.press(-6);		// Yes
		assertEquals(1, cGame._state);
		assertNotNull(cGame.STR_MENU_ARRAY);
	}

	@Test
	public void settingsAfterGameOverReturnsToTheMainMenu() throws Exception {
		Game.toMainMenu();
		Game.startLevel1();
		assertEquals(4, cRings._gameState);
		Game.press(-7);		// in-game menu → Settings → Back → Back
		Game.press(-2);
		Game.press(-5);
		Game.press(-7);
		Game.press(-7);
		assertEquals(4, cRings._gameState);

		// a pair that matches neither colour nor symbol of its left neighbour in the last free slot
		int left = cRings.iArrRingTiles[13];
		// Each digit is moved up by one within 1 to 4, so the pair matches neither colour nor
		// symbol: left 23 gives 34, and left 44 gives 11.
		cRings.iArrAvailTiles[0] = cRings.iArrAvailTiles[1] = (left / 10 % 4 + 1) * 10 + left % 10 % 4 + 1;
		Game.press(-5);		// pick up
		Game.press(-5);		// place
		Game.frames(30);
		assertEquals(6, cRings._gameState);
		Game.press(-5);		// cast: "ARE YOU SURE?"
		Game.press(-6);		// yes
		// Waits at most 100 frames for game over, state 11.
		for (int i = 0; i < 100 && cRings._gameState != 11; i++)
			Game.frame();
		assertEquals(11, cRings._gameState);
		Game.press(-7);		// game over → main menu
		assertEquals(1, cGame._state);

		Game.press(-2);
		Game.press(-2);
		Game.press(-5);		// Settings
		assertEquals(4, cGame._state);
		Game.press(-7);		// Back
		// After game over, Back from Settings leads to the main menu, because no game is running.
		assertEquals(1, cGame._state);
	}
}
