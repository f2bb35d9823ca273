// Stand-in for the Bukkit server API, not the real one: only the members that the plug-ins call.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/** The armour slots and the hand of one player; each change is printed by the server. */
public class PlayerInventory {
	private final Player owner;
	private final Map<String, ItemStack> slots = new HashMap<String, ItemStack>();

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	public void clear() {
		slots.clear();
		owner.getServer().print("* " + owner.getName() + " inventory cleared");
	}

	public void setHelmet(ItemStack item) {
		set("helmet", item);
	}

	public void setChestplate(ItemStack item) {
		set("chestplate", item);
	}

	public void setLeggings(ItemStack item) {
		set("leggings", item);
	}

	public void setBoots(ItemStack item) {
		set("boots", item);
	}

	public void setItemInHand(ItemStack item) {
		set("hand", item);
	}

	private void set(String slot, ItemStack item) {
		slots.put(slot, item);
		owner.getServer().print("* " + owner.getName() + " " + slot + " " + item.getTypeId());
	}
}
