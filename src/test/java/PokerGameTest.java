/*
 * Each test starts from newGame, which rebuilds the panel, creates the game's key handler through
 * reflection and resets PokerGame's static fields, since that state outlives a single test. The
 * helpers build on each other: key sends one event, pick and typeAndEnter drive menus and prompts,
 * startRound reaches Player 1's number and playRound plays a whole round. Score tests read and
 * write score.txt in the working directory.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

//Drives the game through its own key handler, as a player at the keyboard would.
public class PokerGameTest
{
  private KeyListener keys;

  @Before
  public void newGame() throws Exception
  {
    PokerGame.panel = new PokerGame();
    // The no-argument lookup works only because the handler needs no enclosing PokerGame instance,
    // and setAccessible lets this class call it even when it is private.
    Constructor<?> handler = Class.forName("PokerGame$KeyInputHandler").getDeclaredConstructor();
    handler.setAccessible(true);
    keys = (KeyListener) handler.newInstance();
    // Static flags are set back by hand because they keep their values from the previous test in
    // the same JVM.
    PokerGame.gameStage = PokerGame.WELCOME_SCREEN;
    PokerGame.waitingForKeyPress = PokerGame.waitingOption = PokerGame.waitingScore = false;
    PokerGame.wait = PokerGame.randomNumWait = PokerGame.inputNumber = false;
    PokerGame.typeName1 = PokerGame.typeName2 = false;
    PokerGame.showName = new boolean[3];
    PokerGame.check = 1;
    PokerGame.selectionCounter = 0;
    PokerGame.scoreString = new String[20];
    // resetScore leaves score.txt with zero counts, which resetScoreZeroesEveryCount reads as its
    // baseline.
    PokerGame.resetScore();
  }

  private void key(int code, char letter)
  {
    // The event carries both a key code and a character, as a real key press would, and reaches
    // the handler directly with no event queue.
    keys.keyPressed(new KeyEvent(PokerGame.panel, KeyEvent.KEY_PRESSED, 0, 0, code, letter));
  }

  private void type(String text)
  {
    for(char letter : text.toCharArray())
      key(KeyEvent.getExtendedKeyCodeForChar(letter), letter);
  }

  private void enter()
  {
    key(KeyEvent.VK_ENTER, '\n');
  }

  //Picks an item on the menu or the options screen.
  private void pick(int item)
  {
    // Three Ups reach the top item from any of the four, since the selection stops at 0, and then
    // item Downs move to the wanted one.
    for(int i = 0; i < 3; i++)
      key(KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
    for(int i = 0; i < item; i++)
      key(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
    enter();
  }

  //Types each entry and presses Enter after it.
  private void typeAndEnter(String... entries)
  {
    for(String entry : entries)
    {
      type(entry);
      enter();
    }
  }

  //From the welcome, menu or result screen to Player 1's number, naming the players when asked.
  private void startRound()
  {
    // Any key leaves the welcome or result screen for the menu, where item 1 starts play; names
    // are asked only while typeName1 is set.
    key(KeyEvent.VK_SPACE, ' ');
    pick(1);
    if(PokerGame.typeName1)
      typeAndEnter("Ann", "Bob");
  }

  private void assertShownWithFiveDigits(double drawn)
  {
    // The drawn value is shown as a whole number on the second output line and must have five
    // digits.
    assertEquals(Integer.toString((int) drawn), PokerGame.displayOutput[1]);
    assertTrue(drawn >= 10000 && drawn < 100000);
  }

  //Plays a round with divisor2 and number3 in place of the computer's random values.
  private void playRound(String number1, String divisor1, String number2, double divisor2,
                         double number3, String divisor3)
  {
    // Order: Ann's number, Bob's divisor for it, Bob's number, then the computer's drawn divisor
    // and number, each replaced after it is shown so the result is fixed; an empty entry sends
    // Enter alone.
    startRound();
    typeAndEnter(number1, divisor1, number2);
    assertShownWithFiveDigits(PokerGame.hand2.divisor);
    PokerGame.hand2.divisor = divisor2;
    enter();
    assertShownWithFiveDigits(PokerGame.hand3.fiveDigitNumber);
    PokerGame.hand3.fiveDigitNumber = number3;
    typeAndEnter("", divisor3, "");
  }

  private List<String> scoreFile() throws Exception
  {
    return Files.readAllLines(Paths.get("score.txt"));
  }

  @Test
  public void anyKeyShowsMenuWhoseArrowsStayWithinFourItems()
  {
    key(KeyEvent.VK_A, 'a');
    assertEquals(PokerGame.MENU, PokerGame.gameStage);
    key(KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
    assertEquals(0, PokerGame.selectionCounter);
    for(int i = 0; i < 4; i++)
      key(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
    assertEquals(3, PokerGame.selectionCounter);
    key(KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
    enter();
    assertEquals(PokerGame.OPTIONS, PokerGame.gameStage);
  }

  @Test
  public void instructionsGoBackToMenuOnAnyKey()
  {
    key(KeyEvent.VK_SPACE, ' ');
    pick(0);
    assertEquals(PokerGame.INSTRUCTIONS, PokerGame.gameStage);
    key(KeyEvent.VK_X, 'x');
    assertEquals(PokerGame.MENU, PokerGame.gameStage);
  }

  @Test
  public void roundShowsEachHandAndTheWinnerByName()
  {
    // 10049 / 54321 = 0.184993... gives 1, 4, 8, 9, 9; 10004 / 12345 = 0.810368... gives 0, 1, 3,
    // 6, 8; and 10001 / 54321 = 0.184109... gives 0, 1, 1, 4, 8. Ann's pair of 9s beats the
    // computer's pair of 1s.
    playRound("10049", "54321", "10004", 12345, 10001, "54321");
    assertEquals(PokerGame.RESULT, PokerGame.gameStage);
    assertArrayEquals(new int[] {1, 4, 8, 9, 9}, PokerGame.hand1.card);
    assertArrayEquals(new int[] {0, 1, 3, 6, 8}, PokerGame.hand2.card);
    assertArrayEquals(new int[] {0, 1, 1, 4, 8}, PokerGame.hand3.card);
    assertEquals("Hand Value: One pair", PokerGame.hand1.handValueMessage[0]);
    assertEquals("Hand Value: High Card", PokerGame.hand2.handValueMessage[0]);
    assertEquals("Ann wins!", PokerGame.winner[0]);
  }

  @Test
  public void namesAndNumbersRefuseIncompleteInput()
  {
    key(KeyEvent.VK_SPACE, ' ');
    pick(1);
    enter();
    assertEquals("Player 1 please Enter Your Name", PokerGame.displayOutput[0]);
    // The leading zero of 01234 is dropped and the four digits left are refused at Enter;
    // Backspace removes the 4, and 99 completes 12399.
    typeAndEnter("Ann", "Bob", "01234");
    assertEquals("1234", String.join("", PokerGame.fiveDigitNumber));
    key(KeyEvent.VK_BACK_SPACE, '\b');
    typeAndEnter("99");
    assertEquals(12399, PokerGame.hand1.fiveDigitNumber, 0);
    assertEquals("Bob please enter a five digit divisor to divide Ann's Number",
                 PokerGame.displayOutput[0]);
  }

  @Test
  public void divisorEqualToItsNumberIsAskedAgain()
  {
    startRound();
    // A divisor equal to the number it divides is refused, and the same step is asked again.
    typeAndEnter("10049", "10049");
    assertEquals(4, PokerGame.check);
    assertEquals("Bob, You can't enter the same number. Please re-enter.", PokerGame.displayOutput[0]);
  }

  @Test
  public void secondRoundKeepsNamesAndStartsAtFirstNumber()
  {
    playRound("10049", "54321", "10004", 12345, 10001, "54321");
    // typeName1 is off after the first round, so startRound goes straight to Ann's number.
    startRound();
    assertEquals("Ann please enter a five digit number.", PokerGame.displayOutput[0]);
    assertEquals("Bob", PokerGame.hand2.name);
  }

  @Test
  public void roundResultsAreCountedInScoreFile() throws Exception
  {
    Files.write(Paths.get("score.txt"), new byte[0]);  //an empty file starts fresh
    playRound("10049", "54321", "10004", 12345, 10001, "54321");
    playRound("10049", "54321", "10004", 12345, 10001, "54321");
    playRound("10049", "54321", "10004", 12345, 10049, "54321");  //the computer copies Ann's hand
    assertEquals("The game has ended in a tie.", PokerGame.winner[0]);
    // Each name line is followed by its count, so two Ann wins and one tie read as below.
    assertEquals(Arrays.asList("The Computer", "0", "Ties", "1", "Ann", "2", "", "0"),
                 scoreFile().subList(0, 8));
  }

  @Test
  public void computerTieBreakWinIsCountedForTheComputer() throws Exception
  {
    // Ann holds 0, 1, 1, 4, 8 and the computer holds 1, 4, 8, 9, 9, so the computer's pair of 9s
    // wins and its count on the second line becomes 1.
    playRound("10001", "54321", "10004", 12345, 10049, "54321");
    assertEquals("1", scoreFile().get(1));
  }

  @Test
  public void showScoreDrawsTheFileAndAnyKeyGoesBackToOptions() throws Exception
  {
    // With score.txt gone, Show Score still puts The Computer first.
    Files.delete(Paths.get("score.txt"));
    key(KeyEvent.VK_SPACE, ' ');
    pick(2);
    pick(0);
    assertEquals("The Computer", PokerGame.scoreString[0]);
    PokerGame.panel.paint(new BufferedImage(1000, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
    key(KeyEvent.VK_SPACE, ' ');
    // The written file is read afresh on the next Show Score, and names and counts keep their file
    // positions, so Ann sits at index 4 and her 3 at index 5.
    Files.write(Paths.get("score.txt"), Arrays.asList("The Computer", "4", "Ties", "0", "Ann", "3"));
    pick(0);
    assertEquals(PokerGame.SCORE, PokerGame.gameStage);
    assertEquals("Ann", PokerGame.scoreString[4]);
    assertEquals(3, PokerGame.score[5]);
    PokerGame.panel.paint(new BufferedImage(1000, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
    key(KeyEvent.VK_SPACE, ' ');
    assertEquals(PokerGame.OPTIONS, PokerGame.gameStage);
  }

  @Test
  public void resetScoreZeroesEveryCount() throws Exception
  {
    List<String> fresh = scoreFile();
    playRound("10049", "54321", "10004", 12345, 10001, "54321");
    key(KeyEvent.VK_SPACE, ' ');
    pick(2);
    pick(1);
    assertEquals("The scores has been reset.", PokerGame.optionMessage);
    assertEquals(fresh, scoreFile());
    assertEquals(Arrays.asList("The Computer", "0", "Ties", "0", "", "0"), fresh.subList(0, 6));
  }

  @Test
  public void resetNamesThenBackAsksNamesInNextRound()
  {
    playRound("10049", "54321", "10004", 12345, 10001, "54321");
    key(KeyEvent.VK_SPACE, ' ');
    pick(2);
    pick(2);
    assertEquals("Names has been reset.", PokerGame.optionMessage);
    // Item 3 of the options returns to the menu, where starting play asks for names again.
    pick(3);
    assertEquals(PokerGame.MENU, PokerGame.gameStage);
    pick(1);
    assertEquals("Player 1 please Enter Your Name", PokerGame.displayOutput[0]);
  }
}
