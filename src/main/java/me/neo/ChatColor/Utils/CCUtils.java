/*
 * Three parallel lookups keyed by inventory slot: the item shown, the color code character and the
 * display title. Slots 0–15 map to the sixteen codes 0–9 and a–f, and slot 26 to the glass reset.
 * Every other slot falls to AIR, code "r" and an empty title. Gui and GuiClickManager index these
 * by the same slot number, so changing one table without the others would mismatch what a slot
 * shows and what it grants.
 */
package me.neo.ChatColor.Utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class CCUtils {

	/*
	slot - material - desc
		0 - blackConcrete - Black
		1 - blueConcrete - Dark blue
		2 - greenConcrete - Dark Green
		3 - cyanConcrete - Dark Aqua
		4 - redConcrete - Dark Red
		5 - purpleConcrete - Purple
		6 - orangeConcrete - Gold
		7 - lightGrayConcrete - Gray
		8 - grayConcrete - Dark Gray
		9 - blueConcreteP - Blue
		10 - limeConcreteP - Green
		11 - lightBlueConcreteP - Aqua
		12 - redConcreteP - Red
		13 - pinkConcrete - Light Purple
		14 - yellowConcrete - Yellow
		15 - whiteConcrete - White
		26 - glass - Reset
	 */
	
	public static ItemStack getItem(int i) {
		
		ItemStack is;
		
		// Any slot not listed, 16–25 included, becomes AIR, which Gui leaves blank and the click
		// handler ignores.
		switch (i) {
			case 0:
				is = new ItemStack(Material.BLACK_CONCRETE);
				break;
			case 1:
				is = new ItemStack(Material.BLUE_CONCRETE);
				break;
			case 2:
				is = new ItemStack(Material.GREEN_CONCRETE);
				break;
			case 3:
				is = new ItemStack(Material.CYAN_CONCRETE);
				break;
			case 4:
				is = new ItemStack(Material.RED_CONCRETE);
				break;
			case 5:
				is = new ItemStack(Material.PURPLE_CONCRETE);
				break;
			case 6:
				is = new ItemStack(Material.ORANGE_CONCRETE);
				break;
			case 7:
				is = new ItemStack(Material.LIGHT_GRAY_CONCRETE);
				break;
			case 8:
				is = new ItemStack(Material.GRAY_CONCRETE);
				break;
			case 9:
				is = new ItemStack(Material.BLUE_CONCRETE_POWDER);
				break;
			case 10:
				is = new ItemStack(Material.LIME_CONCRETE_POWDER);
				break;
			case 11:
				is = new ItemStack(Material.LIGHT_BLUE_CONCRETE_POWDER);
				break;
			case 12:
				is = new ItemStack(Material.RED_CONCRETE_POWDER);
				break;
			case 13:
				is = new ItemStack(Material.PINK_CONCRETE);
				break;
			case 14:
				is = new ItemStack(Material.YELLOW_CONCRETE);
				break;
			case 15:
				is = new ItemStack(Material.WHITE_CONCRETE);
				break;
			case 26:
				is = new ItemStack(Material.GLASS);
				break;
			default:
				is = new ItemStack(Material.AIR);
		}
		
		return is;
		
	}
		
	public static String getColorCode(int i) {
		
		String s;
		
		// Returns the bare code character without '&', and callers prefix it themselves. Slot 26
		// reaches the default and gives "r", which matches the reset code the click handler
		// stores.
		switch (i) {
			case 0:
				s = "0";
				break;
			case 1:
				s = "1";
				break;
			case 2:
				s = "2";
				break;
			case 3:
				s = "3";
				break;
			case 4:
				s = "4";
				break;
			case 5:
				s = "5";
				break;
			case 6:
				s = "6";
				break;
			case 7:
				s = "7";
				break;
			case 8:
				s = "8";
				break;
			case 9:
				s = "9";
				break;
			case 10:
				s = "a";
				break;
			case 11:
				s = "b";
				break;
			case 12:
				s = "c";
				break;
			case 13:
				s = "d";
				break;
			case 14:
				s = "e";
				break;
			case 15:
				s = "f";
				break;
			default:
				s = "r";
		}
		
		return s;
		
	}
	
	/**
	 * The same code with '&' prefixed, so the lore of slot 12 is drawn in "&c".
	 */
	public static String getLoreColor(int i) {
		
		return "&" + getColorCode(i);
		
	}
	
	/**
	 * These titles also become the permission suffixes once spaces are removed and the text is
	 * lowercased, so "Light Gray" becomes lightgray.
	 */
	public static String getTitle(int i) {
		
		String s;
		
		switch (i) {
			case 0:
				s = "Black";
				break;
			case 1:
				s = "Dark Blue";
				break;
			case 2:
				s = "Dark Green";
				break;
			case 3:
				s = "Dark Aqua";
				break;
			case 4:
				s = "Dark Red";
				break;
			case 5:
				s = "Purple";
				break;
			case 6:
				s = "Gold";
				break;
			case 7:
				s = "Light Gray";
				break;
			case 8:
				s = "Gray";
				break;
			case 9:
				s = "Blue";
				break;
			case 10:
				s = "Lime";
				break;
			case 11:
				s = "Aqua";
				break;
			case 12:
				s = "Red";
				break;
			case 13:
				s = "Pink";
				break;
			case 14:
				s = "Yellow";
				break;
			case 15:
				s = "White";
				break;
			case 26:
				s = "Reset";
				break;
			// Empty for unused slots; those slots hold AIR, so no name is set on them.
			default:
				s = "";
		}
		
		return s;
		
	}
	
}
