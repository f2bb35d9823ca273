// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit.inventory;

public class ItemStack {
	private final int type;

	public ItemStack(int type) {
		this.type = type;
	}

	public int getTypeId() {
		return type;
	}
}
