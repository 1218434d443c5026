/*
 * Runs the plug-in end to end. Before each test, System.out is swapped for an in-memory buffer and
 * a ConsoleServer is started on the compiled classes in a fresh JUnit temporary folder. Each test
 * then types console lines and checks the printed replies, or the player and world state that
 * "show" lines print. Lines such as "Steve: /heal" run a command as that player, lines starting
 * with / run as the console, and lines such as join, op, perm and show act on the server. Log
 * lines and messages all land in the one buffer, which type() resets before each batch.
 */
package co.uk.zallania.SparkPlug;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/**
 * Starts the stand-in server in-process on the built plug-in, in a temporary working folder, and
 * types console lines as a user would.
 */
class SparkPlugTest {
	/**
	 * Only the start of the refusal text, so contains() matches it whatever follows.
	 */
	private static final String DISABLED = "This command is disabled or you do not have permission";

	/**
	 * JUnit makes a new empty folder for each test, so config.yml and server.properties never
	 * carry over between tests.
	 */
	@TempDir
	File folder;
	/**
	 * Holds everything printed since the last reset, including the enable log written while
	 * start() launches the server.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream systemOut;
	private ConsoleServer console;

	@BeforeEach
	void start() throws Exception {
		systemOut = System.out;
		// Auto-flush is on, so each println reaches the buffer at once. The swap comes before
		// launch so that the enable log is captured.
		System.setOut(new PrintStream(out, true));
		console = launch();
	}

	@AfterEach
	void restoreOut() {
		// Puts the real stream back so output after the test no longer goes into this buffer.
		System.setOut(systemOut);
	}

	private ConsoleServer launch() throws Exception {
		// Loads the plug-in from target/classes, so the project must be compiled first. A relaunch
		// in the same folder reads whatever config the earlier run left there.
		return new ConsoleServer(folder, new File("target/classes"));
	}

	/** Types the lines and returns what they printed. */
	private String type(String... lines) {
		// Reset first, so the returned text holds only what these lines printed.
		out.reset();
		for (String line : lines) {
			console.type(line);
		}
		return out.toString();
	}

	/** Stops the server, sets the key false in config.yml and starts it again. */
	private void turnOff(String key) throws Exception {
		// Stopped before the edit and launched again after it, so the plug-in reads the changed
		// file when it is next enabled.
		console.stop();
		Path config = new File(folder, "plugins/SparkPlug/config.yml").toPath();
		// A plain text replace: for key "kits", "kits: true" becomes "kits: false". If that exact
		// text is absent, the file is written back unchanged.
		Files.writeString(config, Files.readString(config).replace(key + ": true", key + ": false"));
		console = launch();
	}

	private String opSteve(String... lines) {
		type("join Steve", "op Steve");
		// Returns only the output of the given lines, not of the join and op.
		return type(lines);
	}

	@Test
	void enableWritesConfigOnceAndDisableLogs() throws Exception {
		File config = new File(folder, "plugins/SparkPlug/config.yml");
		// Read straight from the buffer, since start() captured the enable log before any typing.
		assertTrue(out.toString().contains("[INFO] SparkPlug has been enabled (V.1.0)"));
		assertTrue(Files.readString(config.toPath()).contains("heal: true"));
		turnOff("kits");
		// Steve is op, yet with kits false he still gets the refusal, so the config key gates ops
		// too.
		assertTrue(type("join Steve", "op Steve", "Steve: /kit basic").contains("[Steve] " + DISABLED));
		out.reset();
		console.stop();
		assertTrue(out.toString().contains("[INFO] SparkPlug has been disabled (V.1.0)"));
		// After the stop, the file still holds the edited value.
		assertTrue(Files.readString(config.toPath()).contains("kits: false"));
	}

	@Test
	void firstJoinIsGreetedOnce() {
		assertTrue(type("join Steve").contains("[CONSOLE] Steve has joined the game for the first time! Say hi!"));
		// The second join of the same name is not greeted, because the first join left the player
		// marked as having played before.
		assertFalse(type("quit Steve", "join Steve").contains("first time"));
	}

	@Test
	void spawnSendsBackToSpawn() {
		// /origin first lifts Steve to y 100, so finding him back at 64 proves that /spawn moved
		// him.
		opSteve("Steve: /origin 100");
		assertTrue(type("Steve: /spawn").contains("[Steve] Whoosh!"));
		assertTrue(type("show Steve").contains("location Location{world=world,x=0.0,y=64.0,z=0.0}"));
	}

	@Test
	void nicknameSetsOwnAnothersAndResets() {
		type("join Alex");
		// Targeting another player sets both names and makes the custom name shown.
		assertTrue(opSteve("Steve: /nickname Alex Al").contains("[Alex] Success! Your name has been changed to Al by: Steve"));
		assertTrue(type("show Alex").contains("display name Al, custom name Al (shown)"));
		type("Steve: /nickname Stevie");
		assertTrue(type("show Steve").contains("display name Stevie, custom name Stevie"));
		assertTrue(type("Steve: /nickname").contains("reset your name to: Steve"));
		// Resetting restores only the display name; the custom name stays Stevie.
		assertTrue(type("show Steve").contains("display name Steve, custom name Stevie"));
	}

	@Test
	void overpoweredWorksForANonOpHoldingTheNode() {
		// Alex is not op, so the node alone must be enough. The 30 seconds show as 600 ticks, at
		// 20 ticks a second.
		type("join Alex", "perm Alex sparkplug.overpowered", "Alex: /overpowered 30");
		String alex = type("show Alex");
		assertTrue(alex.contains("ABSORPTION 600 ticks amplifier 255"));
		assertTrue(alex.contains("JUMP 600 ticks amplifier 255"));
		// The target is typed in lower case and still finds Steve.
		type("join Steve", "Alex: /overpowered steve 30");
		String steve = type("show Steve");
		assertTrue(steve.contains("health 20.0 of 20.0"));
		assertTrue(steve.contains("JUMP 600 ticks amplifier 255"));
	}

	@Test
	void originTeleportsToTheHeight() {
		assertTrue(opSteve("Steve: /origin 100").contains("[Steve] Whoosh!"));
		assertTrue(type("show Steve").contains("location Location{world=world,x=0.0,y=100.0,z=0.0}"));
	}

	@Test
	void healRestoresMaxHealth() {
		// Damage comes first so the heal has something to restore: 20 minus 5 leaves 15.
		opSteve("Steve: /damage 5");
		assertTrue(type("show Steve").contains("health 15.0 of 20.0"));
		assertTrue(type("Steve: /heal").contains("[Steve] You have been healed."));
		assertTrue(type("show Steve").contains("health 20.0 of 20.0"));
	}

	@Test
	void canflyAndFlyForSelfAndAnother() {
		type("join Alex");
		assertTrue(opSteve("Steve: /canfly true").contains("[Steve] You can now fly."));
		assertTrue(type("show Steve").contains("can fly true"));
		assertTrue(type("Steve: /fly Alex true").contains("[Steve] Alex can now fly."));
		assertTrue(type("show Alex").contains("can fly true"));
	}

	@Test
	void maxhealthSetsResetsAndSetsAnothers() {
		type("join Alex");
		opSteve("Steve: /maxhealth 40", "Steve: /heal");
		assertTrue(type("show Steve").contains("health 40.0 of 40.0"));
		// Reset brings the maximum back to 20, which also lowers health from 40 to 20.
		opSteve("Steve: /maxhealth reset");
		assertTrue(type("show Steve").contains("health 20.0 of 20.0"));
		type("Steve: /maxhealth Alex 10");
		assertTrue(type("show Alex").contains("health 10.0 of 10.0"));
	}

	@Test
	void damageHurtsSelfAndAnother() {
		type("join Alex");
		// Each damage comes off a full 20: 20 - 4 = 16 for Steve and 20 - 6 = 14 for Alex.
		opSteve("Steve: /damage 4", "Steve: /damage Alex 6");
		assertTrue(type("show Steve").contains("health 16.0 of 20.0"));
		assertTrue(type("show Alex").contains("health 14.0 of 20.0"));
	}

	@Test
	void feedFillsSaturation() {
		opSteve("Steve: /feed");
		assertTrue(type("show Steve").contains("saturation 20.0, exhaustion 20.0"));
	}

	@Test
	void kitGivesBasicAndAdvancedAndListsForAnOp() {
		// Kit names are typed as "basic" and "Advanced", and both kits are given.
		opSteve("Steve: /kit basic", "Steve: /kit Advanced");
		String steve = type("show Steve");
		assertTrue(steve.contains("CHAINMAIL_BOOTS x 1"));
		assertTrue(steve.contains("COOKED_BEEF x 16"));
		assertTrue(steve.contains("DIAMOND_HELMET x 1"));
		assertTrue(steve.contains("GOLDEN_APPLE x 64"));
		String list = type("Steve: /kit");
		assertTrue(list.contains("[Steve] Available Kits: Basic, Advanced"));
		assertTrue(list.contains("[Steve] Secret kits: OP"));
	}

	@Test
	void opKitNeedsItsNodeAndKey() throws Exception {
		type("join Alex", "perm Alex sparkplug.kits");
		// Holding only sparkplug.kits, Alex asking for the op kit gets the usage line rather than
		// the refusal.
		assertTrue(type("Alex: /kit op").contains("[Alex] Usage: /kit <kitname>"));
		type("perm Alex sparkplug.overpoweredkit", "Alex: /kit op");
		String alex = type("show Alex");
		assertTrue(alex.contains("DIAMOND_SWORD x 1 {display name The Destroyer, enchantments {DAMAGE_ALL=5000, FIRE_ASPECT=100, LOOT_BONUS_MOBS=100, DURABILITY=1000}}"));
		assertTrue(alex.contains("GOLDEN_APPLE x 64 durability 1"));
		assertTrue(alex.contains("ARROW x 1"));
		// With the overpoweredkit key false, even an op gets the usage line. After the relaunch,
		// Alex joins again and is made op.
		turnOff("overpoweredkit");
		type("join Alex", "op Alex");
		assertTrue(type("Alex: /kit op").contains("[Alex] Usage: /kit <kitname>"));
	}

	@Test
	void speedRegenAndStrengthGiveTheirEffects() {
		opSteve("Steve: /speed 30 1", "Steve: /regen 5 2", "Steve: /strength 10 3");
		String steve = type("show Steve");
		// Seconds become ticks at 20 a second: 30 gives 600, 5 gives 100 and 10 gives 200. The
		// second number is the amplifier, as typed.
		assertTrue(steve.contains("SPEED 600 ticks amplifier 1"));
		assertTrue(steve.contains("REGENERATION 100 ticks amplifier 2"));
		assertTrue(steve.contains("INCREASE_DAMAGE 200 ticks amplifier 3"));
	}

	@Test
	void dayAndNightSetTheTime() {
		opSteve("Steve: /night");
		assertTrue(type("show world").contains("time 13000"));
		// Typed as the console; no player is needed for /day.
		type("/day");
		// The trailing comma stops a longer number, such as 10000, from also matching.
		assertTrue(type("show world").contains("time 1000,"));
	}

	@Test
	void pvpTurnsOff() {
		assertTrue(type("/pvp false").contains("[CONSOLE] PVP set to false!"));
		assertTrue(type("show world").contains("pvp false"));
	}

	@Test
	void motdComesFromServerProperties() throws Exception {
		console.stop();
		// Written while the server is stopped, because the motd is read when the server starts.
		Files.writeString(new File(folder, "server.properties").toPath(), "motd=Welcome to Zallania\n");
		console = launch();
		assertTrue(type("/motd").contains("[CONSOLE] Welcome to Zallania"));
	}

	@Test
	void broadcastFromConsoleAndPlayer() {
		type("join Alex");
		// The console's broadcast and a player's broadcast are worded differently, and each form
		// is checked.
		assertTrue(type("/broadcast hello").contains("[Alex] Broadcast: hello"));
		String said = opSteve("Steve: /broadcast hi all");
		assertTrue(said.contains("[Alex] [Broadcast] hi all"));
		assertTrue(said.contains("[Steve] Broadcast succesful!"));
	}

	@Test
	void quickGameModes() {
		assertTrue(opSteve("Steve: /c").contains("[Steve] Gamemode set to Creative"));
		assertTrue(type("show Steve").contains("game mode CREATIVE"));
		type("Steve: /a");
		assertTrue(type("show Steve").contains("game mode ADVENTURE"));
		type("Steve: /sp");
		assertTrue(type("show Steve").contains("game mode SPECTATOR"));
		type("Steve: /s");
		assertTrue(type("show Steve").contains("game mode SURVIVAL"));
	}

	@Test
	void invisHidesThenShows() {
		type("join Alex");
		assertTrue(opSteve("Steve: /invis true").contains("[Steve] Poof. Your now invisible."));
		String hidden = type("show Steve");
		assertTrue(hidden.contains("can fly true, picks up items false"));
		// 199980 ticks is 9999 seconds at 20 ticks a second.
		assertTrue(hidden.contains("INVISIBILITY 199980 ticks amplifier 1"));
		// Steve is listed as well, so the hiding also ran for Steve himself.
		assertTrue(hidden.contains("hidden from: [Alex, Steve]"));
		type("Steve: /invis false");
		String shown = type("show Steve");
		assertTrue(shown.contains("can fly false, picks up items true"));
		assertTrue(shown.contains("potion effects: []"));
		assertTrue(shown.contains("hidden from: []"));
	}

	@Test
	void dataShowsTheItemInHand() {
		String data = opSteve("Steve: /beatingstick 3", "Steve: /data");
		// 280 is the item id of the stick that /beatingstick 3 put in his hand.
		assertTrue(data.contains("[Steve] TypeID: 280"));
		assertTrue(data.contains("[Steve] Item Meta: {display name Limited Edition Beating Stick, enchantments {KNOCKBACK=3}}"));
	}

	@Test
	void lightningStrikesThePlayer() {
		type("join Alex");
		opSteve("Steve: /origin 70");
		assertTrue(type("/lightning Steve").contains("[CONSOLE] Struck Steve with lightning!"));
		type("Steve: /smite Alex");
		// Strikes are listed in order: Steve at y 70 after /origin, then Alex at spawn height 64,
		// struck through the /smite name.
		assertTrue(type("show world").contains("lightning strikes: [Location{world=world,x=0.0,y=70.0,z=0.0}, Location{world=world,x=0.0,y=64.0,z=0.0}]"));
	}

	@Test
	void beatingstickGivesTheStick() {
		assertTrue(opSteve("Steve: /beatingstick 5").contains("[Steve] Here is your beating stick! Have fun!"));
		assertTrue(type("show Steve").contains("STICK x 1 {display name Limited Edition Beating Stick, enchantments {KNOCKBACK=5}}"));
	}

	@Test
	void inspectShowsAPlayer() {
		type("join Alex", "perm Alex inspect");
		opSteve("Steve: /origin 80");
		String seen = type("Alex: /inspect Steve");
		assertTrue(seen.contains("[Alex] Player data for player 'Steve':"));
		assertTrue(seen.contains("[Alex] Location: Location{world=world,x=0.0,y=80.0,z=0.0}"));
	}

	@Test
	void theGateRefusesWithoutOpOrNode() {
		type("join Alex");
		// Alex is neither op nor holds the node, so he is refused until the perm line grants
		// sparkplug.heal.
		assertTrue(type("Alex: /heal").contains("[Alex] " + DISABLED));
		type("perm Alex sparkplug.heal");
		assertTrue(type("Alex: /heal").contains("[Alex] You have been healed."));
	}

	@Test
	void theConsoleIsTurnedAwayByPlayerCommands() {
		String said = type("/heal");
		assertTrue(said.contains("[CONSOLE] You must be a player to use this command."));
		// The console also gets the usage line, because Heal returns false for a non-player
		// sender.
		assertTrue(said.contains("[CONSOLE] /heal or /heal <player>"));
	}

	@Test
	void aFalseReturnSendsTheUsage() {
		// With no level, the command returns false and only the usage text appears.
		assertTrue(opSteve("Steve: /beatingstick").contains("[Steve] /beatingstick <level>"));
	}

	@Test
	void aNonNumericAmountShowsTheInternalErrorAndTheServerGoesOn() {
		// "fast" is not a number. The exception is caught by the command runner, and the next
		// command still works.
		assertTrue(opSteve("Steve: /speed fast 1").contains("[Steve] An internal error occurred while attempting to perform this command"));
		assertTrue(type("Steve: /heal").contains("[Steve] You have been healed."));
	}
}
