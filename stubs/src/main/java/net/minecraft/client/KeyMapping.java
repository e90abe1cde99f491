// Stand-in for Minecraft 1.20.1 (not the game): a key binding; a press counts one click and sets it down then up.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int key;
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public void m_7249_(boolean down) {
		this.down = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public String m_90860_() {
		return name;
	}

	public int key() {
		return key;
	}

	public void press() {
		clickCount++;
		m_7249_(true);
		m_7249_(false);
	}
}
