import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * New game and resume, character intro, level map (with the cap at level 5),
 * level intro and objective, saved progress across a restart.
 */
@RunWith(MidletRunner.class)
public class GameStartTest {

	@Test
	public void newGameAsksBeforeDroppingSavedProgress() throws Exception {
		Game.toMainMenu();
		Game.press(-5);	// START GAME with nothing saved
		assertEquals(2, cGame._state);
		// RESUME is offered only while progress is saved.
		assertArrayEquals(new String[] {"NEW GAME"}, cGame.STR_NEW_GAME_ARRAY);
		Game.press(-7);
		assertEquals(1, cGame._state);

		saveProgress(3, 20000);
		Game.press(-5);
		assertArrayEquals(new String[] {"NEW GAME", "RESUME"}, cGame.STR_NEW_GAME_ARRAY);
		Game.press(-5);
		assertTrue(cGame.isConfirmation);
		Game.press(-2);	// DOWN while asked does not move on to RESUME
		assertEquals(0, cGame.curSel);
		Game.press(-7);	// No
		assertFalse(cGame.isConfirmation);
		assertEquals(2, cGame._state);
		// Record 1 holds the level; answering No leaves it untouched.
		assertEquals("3", Game.record(1));

		keys(-5, -6);	// NEW GAME, Yes
		assertEquals(8, cGame._state);
		// Yes resets the saved level to 1 and the score to 0.
		assertEquals("1", Game.record(1));
		assertEquals("0", Game.record(2));
		Game.frame();
		assertEquals(1, cRings._gameState);	// a new game opens with the character intro
	}

	@Test
	public void characterIntroShowsSixSlidesThenTextThenMap() throws Exception {
		Game.toMainMenu();
		keys(-5, -5);	// START GAME, NEW GAME
		cRings game = MBL_DEFAULT.canvas.gameObj;
		Game.frames(300);
		// imgCounter has moved past the sixth slide, to 7.
		assertEquals(7, game.imgCounter);	// intro1 to intro6 shown
		assertNotNull(game.imgIntro);
		Game.press(-2);	// DOWN does nothing here
		assertTrue(game.isAnimIntroPlaying);
		assertEquals(1, cRings._gameState);

		Game.press(-5);	// skips the rest of the slides
		assertFalse(game.isAnimIntroPlaying);
		assertEquals(1, cRings._gameState);
		String text = game.Str_Game_Intro;
		assertTrue(text.startsWith("SO THIS IS THE MANOR."));
		// The intro text appears one character per frame, so after text.length() frames tickX has
		// reached its end.
		Game.frames(text.length());
		assertEquals(text.length(), game.tickX);

		Game.press(-5);
		assertEquals(2, cRings._gameState);
		assertEquals(1, cRings.iMapCurrentSelection);
		Game.press(-7);	// the in-game menu releases the map's images, and Back loads them again
		assertEquals(13, cRings._gameState);
		assertNull(game.imgMapBG);
		Game.press(-7);
		assertEquals(2, cRings._gameState);
		assertNotNull(game.imgMapBG);
	}

	@Test
	public void mapStartsFurthestLevelAndStopsAfterLevelFive() throws Exception {
		saveProgress(5, 40000);
		Game.toMainMenu();
		keys(-5, -2, -5);	// START GAME, RESUME
		Game.frame();
		assertEquals(2, cRings._gameState);
		assertEquals(5, cRings.iMapCurrentSelection);
		keys(-3, -4, -1);	// the cursor does not leave the furthest level reached
		assertEquals(5, cRings.iMapCurrentSelection);
		assertEquals(2, cRings._gameState);

		// 53 is the key code of '5', which starts the selected level.
		Game.press(53);
		assertEquals(4, cRings._gameState);
		assertEquals(5, cRings.iOverallGameLevel);
		// Level 5 begins with two limiters.
		assertEquals(2, cRings.iLimiterCount);

		// a ring of matching tiles with one slot left, and matching pairs on the tray
		Arrays.fill(cRings.iArrRingTiles, 11);
		// Slots 14 and 15 are the wings of ring tile 7, the eighth, so seven tiles are in the
		// ring.
		cRings.iArrRingTiles[14] = cRings.iArrRingTiles[15] = -1;
		cRings.iTilesInRing = 7;
		Arrays.fill(cRings.iArrAvailTiles, 11);
		keys(-5, -5);	// pick a pair up, place it in the free slot
		// framesUntil waits at most 100 frames for the state, so a placing that never settles
		// fails the assertion instead of hanging.
		framesUntil(6);
		Game.press(-5);	// cast
		framesUntil(8);
		Game.press(-5);
		assertEquals(9, cGame._state);	// the promotion banner instead of level 6
		assertEquals(5, cRings.iOverallGameLevel);
		Game.press(-6);
		// The host's platformRequest calls are recorded in Game.platformRequests.
		assertEquals(Arrays.asList("http://promo.example/banner"), Game.platformRequests);
		Game.press(-7);
		assertEquals(1, cGame._state);

		keys(-5, -2, -5);	// START GAME, RESUME
		Game.frame();
		assertEquals(5, cRings.iMapCurrentSelection);
	}

	@Test
	public void levelIntroThenObjectivePagesOnLevelsThreeAndOne() throws Exception {
		saveProgress(3, 20000);
		Game.toMainMenu();
		keys(-5, -2, -5);	// START GAME, RESUME
		Game.frame();
		Game.press(-5);
		assertEquals(3, cRings._gameState);
		assertTrue(cRings.isSynergyShow);
		Game.press(-5);
		assertTrue(cRings.isShowLimiterInfo);
		Game.press(-5);
		assertEquals(4, cRings._gameState);
		assertEquals(1, cRings.iLimiterCount);
		assertObjectiveAfterRingIntro();

		keys(-7, -2, -2, -5, -5);	// in-game menu, MAIN MENU, Yes
		keys(-5, -5, -6);	// START GAME, NEW GAME, Yes
		keys(-5, -5, -5);	// skip the slides, open the map, start level 1
		assertEquals(4, cRings._gameState);	// no level intro on level 1
		assertObjectiveAfterRingIntro();
	}

	@Test
	public void progressSurvivesRestart() throws Exception {
		saveProgress(2, 5000);
		Game.toMainMenu();
		keys(-5, -2, -5);	// START GAME, RESUME
		Game.frame();
		Game.press(-5);	// level 2: its last two pairs lie first on the tray
		assertEquals(0, cRings.iLimiterCount);
		keys(-5, -5);
		framesUntil(4);
		keys(-2, -4, -5, -5);	// back to the tray, next pair, place it
		framesUntil(6);
		Game.press(-5);
		framesUntil(8);
		Game.frame();
		assertEquals(3, cRings.iOverallGameLevel);
		// Level 2 was saved with 5000; completing it adds 10000.
		assertEquals(15000, cRings.iOverallGameScore);
		// Tool counts taken after the level, to compare with what a restarted MIDlet reads back.
		int[] tools = cRings.iArrBonusTool.clone();
		Game.press(-5);
		assertEquals(2, cRings._gameState);

		int[] resumed = (int[]) inRestartedMidlet("resumeSavedGame");
		assertEquals(3, resumed[0]);
		assertEquals(15000, resumed[1]);
		// Positions 2 to 14 hold the 13 tool counts.
		assertArrayEquals(tools, Arrays.copyOfRange(resumed, 2, 15));
	}

	/** Runs in the restarted MIDlet: START GAME, NEW GAME answered No, RESUME. */
	private static int[] resumeSavedGame() throws Exception {
		Game.toMainMenu();
		// Answering No to NEW GAME keeps the saved level, which the record still shows as "3".
		keys(-5, -5, -7);
		assertEquals("3", Game.record(1));
		keys(-2, -5);
		Game.frame();
		assertEquals(3, cRings.iMapCurrentSelection);
		int[] values = new int[15];
		values[0] = cRings.iOverallGameLevel;
		values[1] = cRings.iOverallGameScore;
		System.arraycopy(cRings.iArrBonusTool, 0, values, 2, 13);
		return values;
	}

	/** The ring intro plays, then the two objective pages, turned by left soft. */
	private static void assertObjectiveAfterRingIntro() {
		assertTrue(cRings.isIntro);
		Game.frames(6);
		assertFalse(cRings.isIntro);
		assertTrue(cRings.isShowObjective);
		Image first = MBL_DEFAULT.canvas.gameObj.imgObjective;
		assertNotNull(first);
		Game.press(-5);	// FIRE does not pick a tile up under the objective
		assertEquals(4, cRings._gameState);
		assertTrue(cRings.isShowObjective);
		Game.press(-6);
		assertNotNull(MBL_DEFAULT.canvas.gameObj.imgObjective);
		// The second page is a different image object from the first.
		assertNotSame(first, MBL_DEFAULT.canvas.gameObj.imgObjective);
		Game.press(-6);
		assertFalse(cRings.isShowObjective);
	}

	private static void keys(int... codes) {
		for (int code : codes)
			Game.press(code);
	}

	private static void framesUntil(int gameState) {
		for (int i = 0; i < 100 && cRings._gameState != gameState; i++)
			Game.frame();
		assertEquals(gameState, cRings._gameState);
	}

	/** Saves progress as the game keeps it: level, score, then the tool counts 0 to 12. */
	private static void saveProgress(int level, int score) throws Exception {
		RecordStore rs = RecordStore.openRecordStore(SynRMS.recordStoreName, true);
		for (int id = 1; id <= 15; id++) {
			// Record 1 holds the level, record 2 the score, and records 3 to 15 the tool counts,
			// each count equal to its tool number: record 5 holds "2" for tool 2.
			byte[] b = Integer.toString(id == 1 ? level : id == 2 ? score : id - 3).getBytes();
			// In a new store, records are added with ids counting from 1; records that already
			// exist are overwritten.
			if (id > rs.getNumRecords())
				rs.addRecord(b, 0, b.length);
			else
				rs.setRecord(id, b, 0, b.length);
		}
		rs.closeRecordStore();
	}


	/** Restarts the MIDlet on the same record store and runs the named method inside it. */
	private static Object inRestartedMidlet(String method) throws Exception {
		// The restart returns a new MIDlet whose class loader is used to load this test class
		// again, so the method sees that MIDlet's statics.
		ClassLoader loader = Game.restart.call().getClass().getClassLoader();
		Method m = loader.loadClass(GameStartTest.class.getName()).getDeclaredMethod(method);
		m.setAccessible(true);
		// The method is static, so it is invoked without an instance.
		return m.invoke(null);
	}
}
