public class cRings {
	public static int _gameState = -1;
	public static int loadingState = -1;
	public SynAnimSprite animTileEffects;
	public static boolean isJokerEnable = false;
	
	public static boolean isAnimTileMatchEnd = false;
	public static boolean isTileEffectOn = false;
	public static boolean isValidEffectOn1 = false;
	public static boolean isValidEffectOn2 = false;
	public static boolean isInvalidEffectOn = false;

	public void loadStateTilePlaced() {
		loadingState++;
		isAnimTileMatchEnd = true;
		isTileEffectOn = false;
	}

	public void unloadStateTilePlaced() {
		loadingState = -1;
	}

	public void updateStateTilePlaced() {
		// loadingState -1 means not yet loaded; loading bumps it to 0.
		if (loadingState == -1)
			loadStateTilePlaced();
		//jokerAnimation
		if (isJokerEnable){
			// A finished joker animation is restarted, so slots 4 and 5 loop while isJokerEnable
			// holds.
			if (!animTileEffects.updateAnimOnce(4)) {
				animTileEffects.resetAnim(4);
				}
			if (!animTileEffects.updateAnimOnce(5)) {
				animTileEffects.resetAnim(5);
			}
		}
		//updateTileMatchAnim
		if (isAnimTileMatchEnd) {
			if (!animTileEffects.updateAnimOnce(0)) {
				animTileEffects.resetAnim(0);
				isValidEffectOn1 = false;
			}
			if (!animTileEffects.updateAnimOnce(1)) {
				animTileEffects.resetAnim(1);
				isValidEffectOn2 = false;
			}
			if (!animTileEffects.updateAnimOnce(2)) {
				animTileEffects.resetAnim(2);
				isInvalidEffectOn = false;
			}
			if (!animTileEffects.updateAnimOnce(3)) {
				animTileEffects.resetAnim(3);
				isInvalidEffectOn = false;
			}

			// The match phase ends only once all three effect flags are off and isTileEffectOn is
			// set; loadStateTilePlaced clears isTileEffectOn, so the phase keeps running until
			// something else sets it.
			if (!isValidEffectOn1 && !isValidEffectOn2 && !isInvalidEffectOn
					&& isTileEffectOn)
				isAnimTileMatchEnd = false;

		} else {
				// Once the match phase ends, control moves to state 6 and loadingState returns to
				// -1, so the next entry reloads.
				_gameState = 6;
				unloadStateTilePlaced();
		}

		if(cGame.wasKeyPressed(32)){
		}
		if(cGame.wasKeyPressed(8)){
		}
		if(cGame.wasKeyPressed(4)){
		}
		if(cGame.wasKeyPressed(16)){
		}
	}
}
