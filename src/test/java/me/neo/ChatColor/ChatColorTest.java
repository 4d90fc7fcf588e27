/*
 * Runs the plug-in end to end on a console Server and checks what it prints, the playerChatColor
 * map it keeps and the config.yml it saves. Each test gets a new Server over a JUnit temporary
 * plugins folder, and the Server constructor enables the plug-in. The test then feeds it console
 * lines such as join, command, click, chat, papi and quit through run. The Server constructor also
 * makes itself the server that Bukkit.getServer returns, so calling start again replaces the
 * server that later lines and events reach. pl is read again after each start.
 */
package me.neo.ChatColor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import me.neo.ChatColor.Commands.colorCommand;

import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the plug-in through the stand-in server, line by line as the console start does. */
class ChatColorTest {

	/**
	 * JUnit gives each test a new empty folder, so no config.yml is left over from an earlier
	 * test.
	 */
	@TempDir
	File plugins;
	/**
	 * Everything the server prints lands here, and run clears it first so each call returns only
	 * the lines its actions printed.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Server server;
	private BCChatColor pl;

	@BeforeEach
	void start() throws Exception {
		// Passing true registers PlaceholderAPI; output is written as UTF-8 so the § signs compare
		// exactly.
		server = new Server(plugins, true, new PrintStream(output, true, UTF_8));
		pl = BCChatColor.getInstance();
	}

	/**
	 * An action the server does not know prints an "Unknown action" line rather than throwing.
	 */
	private String run(String... lines) {
		output.reset();
		for (String line : lines)
			server.run(line);
		return output.toString(UTF_8);
	}

	/**
	 * The folder name comes from the plug-in name in plugin.yml, so it must match that name.
	 */
	private Path config() {
		return new File(plugins, "ChatColor/config.yml").toPath();
	}

	private String color(String name) {
		// Keyed by the player's name-based UUID; it is null while nothing is stored for that
		// player.
		return pl.playerChatColor.get(server.getPlayer(name).getUniqueId());
	}

	private void pickRed() {
		// Slot 12 holds Red, whose code is &c, as the Bob case below also shows.
		run("join Alice chatcolor.color.red", "command Alice color", "click Alice 12");
	}

	/**
	 * Fires a click directly instead of through run, so a test can click an inventory other than
	 * the open one and read isCancelled afterwards.
	 */
	private InventoryClickEvent click(Inventory clicked, int slot) {
		InventoryClickEvent event = new InventoryClickEvent(server.getPlayer("Alice"), clicked, slot);
		server.getPluginManager().callEvent(event);
		return event;
	}

	@Test
	void enableWritesTheDefaultConfigAndNeedsNoPlaceholderAPI() throws Exception {
		assertTrue(Files.exists(config()));
		// A second server without PlaceholderAPI, in a separate folder, must still enable and open
		// the picker.
		server = new Server(new File(plugins, "other"), false, new PrintStream(output, true, UTF_8));
		assertTrue(run("join Alice", "command Alice color").contains("Pick a chat color"));
	}

	@Test
	void colorOpensThePickerForPlayersOnly() {
		run("join Alice");
		String said = run("command Alice color");
		// Slots 0 to 15 hold the sixteen concrete colors in code order, and slot 26 holds the
		// reset glass; each line gives slot, material, display name and lore.
		assertTrue(said.startsWith("[Alice sees] §8Pick a chat color\n  0 BLACK_CONCRETE §0Black [§0Click this to become this color.]\n"));
		assertTrue(said.endsWith("\n  15 WHITE_CONCRETE §fWhite [§fClick this to become this color.]\n  26 GLASS §rReset [§rReset color back to normal.]\n"));
		// Whatever is not a Player fails the test if the command sends it a message, and the
		// command still returns true.
		assertTrue(new colorCommand().onCommand(message -> fail(message), null, "color", new String[0]));
	}

	@Test
	void pickWithTheColorsOwnPermissionOrAllStoresAndSaves() throws Exception {
		String said = run("join Alice chatcolor.color.darkblue", "command Alice color", "click Alice 1");
		// For a color pick the message comes first and the inventory closes after it.
		assertTrue(said.endsWith("[to Alice] §7Your chat color is now §1Dark Blue§7.\n[Alice closes the inventory]\n"));
		assertEquals("&1", color("Alice"));
		// chatcolor.color.all allows any color, here Red at slot 12.
		run("join Bob chatcolor.color.all", "command Bob color", "click Bob 12");
		assertEquals("&c", color("Bob"));
		// YAML reads a leading & as an anchor, so the code is written quoted.
		assertTrue(Files.readString(config()).contains(server.getPlayer("Bob").getUniqueId() + ": '&c'"));
	}

	@Test
	void noPermissionEmptySlotsAndOtherInventoriesChangeNothing() {
		run("join Alice chatcolor.color.red", "command Alice color");
		// With only the red permission, slot 3 is refused with a message.
		assertEquals("[to Alice] §cYou do not have permission for that color.\n", run("click Alice 3"));
		Inventory picker = server.getPlayer("Alice").getOpenInventory();
		assertTrue(click(picker, 3).isCancelled());
		// Slot 20 is empty in the picker, so the click is left alone.
		assertFalse(click(picker, 20).isCancelled());
		// This inventory holds the same Red item but has a different title, so its click is
		// neither cancelled nor stored.
		Inventory own = new Inventory(36, "Alice");
		own.setItem(12, picker.getItem(12));
		assertFalse(click(own, 12).isCancelled());
		assertNull(color("Alice"));
	}

	@Test
	void resetIsKeptInMemoryOnly() throws Exception {
		pickRed();
		run("command Alice color");
		String saved = Files.readString(config());
		// A reset closes the inventory before sending its message, the reverse of a color pick.
		assertTrue(run("click Alice 26").startsWith("[Alice closes the inventory]\n[to Alice] §7Your chat color was reset."));
		assertEquals("&r", color("Alice"));
		// The reset code &r is kept only in memory, so the file still matches what the red pick
		// saved.
		assertEquals(saved, Files.readString(config()));
	}

	@Test
	void closingThePickerForgetsIt() {
		run("join Alice", "command Alice color", "close Alice");
		assertTrue(pl.inventoryPlayer.isEmpty());
	}

	@Test
	void chatShowsTheMessageOnceInTheColor() {
		pickRed();
		run("join Bob");
		// The server fills the format with String.format, so a % that reached the format itself
		// would break or change the line; Bob has no color and chats plain.
		assertEquals("<Alice> §c100% sure\n<Bob> hi\n", run("chat Alice 100% sure", "chat Bob hi"));
		AsyncPlayerChatEvent cancelled = new AsyncPlayerChatEvent(server.getPlayer("Alice"), "hush");
		cancelled.setCancelled(true);
		server.getPluginManager().callEvent(cancelled);
		// A cancelled chat keeps the default format.
		assertEquals("<%1$s> %2$s", cancelled.getFormat());
	}

	@Test
	void joinRestoresTheSavedColorAfterARestartAndQuitDropsIt() throws Exception {
		pickRed();
		run("quit Alice");
		assertTrue(pl.playerChatColor.isEmpty());
		// The new server reads the same folder, and the same name gives the same UUID, so the join
		// must bring Red back from config.yml.
		start();
		run("join Alice");
		assertEquals("<Alice> §cback\n", run("chat Alice back"));
	}

	@Test
	void placeholderGivesTheStoredCodeOrWhite() {
		pickRed();
		run("join Bob");
		// The expansion gives nothing for other, so that placeholder stays as typed; Bob has
		// nothing stored and gets &f.
		assertEquals("&c %chatcolor_other%\n&f\n", run("papi Alice %chatcolor_playercolor% %chatcolor_other%", "papi Bob %chatcolor_playercolor%"));
	}

	@Test
	void messagesComeFromTheEditedConfig() throws Exception {
		// YAML turns the four quotes into two, and the message shows one, so the plug-in's message
		// handling turns the pair into a single quote; messages not set here come from the bundled
		// defaults.
		Files.writeString(config(), "Messages:\n  colorReset: '&aIt''''s plain again.'\n");
		start();
		assertTrue(run("join Alice", "command Alice color", "click Alice 26").contains("[to Alice] §aIt's plain again."));
	}
}
