import java.util.List;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Test helper, loaded by the MIDlet's class loader: takes over the game loop and runs its frames
 * (UpdateInput, updateState, paint) one by one, with key codes fed to cGame.keyPressed.
 */
public class Game {
	public static List<String> platformRequests;
	public static Callable<Object> restart;
	/**
	 * An offscreen 240 x 320 image that the frames paint into; nothing shows it.
	 */
	static Image screen = Image.createImage(240, 320);

	/** Ends the host's game thread, so that the test runs the frames itself. */
	public static void stopLoop() throws InterruptedException {
		cGame canvas = MBL_DEFAULT.canvas;
		if (canvas == null || canvas.runner == null)
			return;
		Thread loop = canvas.runner;
		canvas.stop();
		// Waits up to two seconds for the host's thread to end, so that only the test runs frames.
		loop.join(2000);
		// The host may run the first frame before the MIDlet is current, when MicroEmulator finds
		// no images: the splash is loaded again, as it is before its question is answered.
		if (cGame._state == 0 && canvas.bShowingEnableSound)
			canvas.loadingState = -1;
	}

	public static void frame() {
		cGame canvas = MBL_DEFAULT.canvas;
		canvas.UpdateInput();
		canvas.updateState();
		// Input, update, paint: the same order as one turn of the host's loop.
		canvas.paint(screen.getGraphics());
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++)
			frame();
	}

	/** Presses a key for one frame and releases it on the next. */
	public static void press(int keyCode) {
		// Releasing on the next frame lets each press count once rather than as a held key.
		MBL_DEFAULT.canvas.keyPressed(keyCode);
		frame();
		MBL_DEFAULT.canvas.keyReleased(keyCode);
		frame();
	}

	/** Takes over the loop, answers the sound question with No, waits out the logo and opens the main menu. */
	public static void toMainMenu() throws InterruptedException {
		stopLoop();
		press(-7);
		// 31 frames wait out the logo before FIRE opens the main menu.
		frames(31);
		press(-5);
	}

	/** From the main menu: START GAME, New Game, the intro, the map, level 1, its objective pages closed. */
	public static void startLevel1() {
		// FIRE five times: START GAME, NEW GAME, skip the slides, leave the intro text, start
		// level 1 on the map. Then two left softs turn the two objective pages.
		for (int i = 0; i < 5; i++)
			press(-5);
		press(-6);
		press(-6);
	}

	/** A record of the game's record store, as text. */
	public static String record(int id) throws Exception {
		// With false, the store must already exist; otherwise RecordStore throws
		// RecordStoreNotFoundException.
		RecordStore rs = RecordStore.openRecordStore(SynRMS.recordStoreName, false);
		try {
			return new String(rs.getRecord(id));
		} finally {
			rs.closeRecordStore();
		}
	}
}
