/*
 * Runs a three-player number poker game in a Swing window, with a menu, instructions, options and
 * a saved win table. All state lives in static fields that the panel's painting and the key
 * handler share: gameStage picks what paintComponent draws, and a set of boolean mode flags picks
 * which branch of keyPressed handles the next key. A round advances through playGame, which reads
 * the step counter check and then either prompts for a name or number, shows a computer-drawn
 * number, or, after the last step, asks play to score the three hands. Win counts go to score.txt
 * as name/count pairs through getScores, updateScores and resetScore.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Serves as its own drawing surface; main makes one instance and stores it in panel, which the
 * static methods repaint after each change of state.
 */
public class PokerGame extends JPanel{

  /**
   * All 15 slots are filled from the same card.gif; slots 0-4, 5-9 and 10-14 back the three hands
   * on the result screen, with each card's digit drawn over its image.
   */
  static Image card[] = new Image[15];         //holds images for the 15 cards used
  /**
   * Index 0 backs every screen except the welcome screen, which uses index 1.
   */
  static Image background[] = new Image[3];     //holds images used for backgrounds

  static JPanel panel;                            //JPanel that holds contents drawn on screen
  static JFrame frame;                            //JFrame that stores the JPanel

  static final int  WINDOW_WIDTH = 1000,          //the width of window in pixels
                    WINDOW_HEIGHT = 600;         //the height of window in pixels

  /**
   * Holds one of the stage constants below; paintComponent draws only the branch that matches it,
   * and the show methods and playGame are what change it.
   */
  static int gameStage = 0;

  /**
   * The values only need to be distinct, since paintComponent compares gameStage against them with
   * ==.
   */
  static final int  WELCOME_SCREEN = 0,          //game stages
                    MENU = 1,
                    INSTRUCTIONS = 2,
                    PLAY = 3,
                    END_GAME = 4,
                    RESULT = 5,                   //Showing Result
                    OPTIONS = 6,
                    SCORE = 7;

  /**
   * keyPressed acts on one mode per key, testing waitingForKeyPress, then waitingOption, wait,
   * randomNumWait, the name flags, inputNumber and waitingScore in that order, and it shows the
   * menu when none of them is set.
   */
  static boolean  displayWin = false,          //display message stating that a player has won on the screen
                  wait = false,                 //make user wait until key press gives confirmation
                  waitingForKeyPress = false,  //updates screen when key is pressed
                  inputNumber = false,          //make text show up when inputting a number
                  randomNumWait = false,
                  printRandMessage = false,
                  waitingOption = false,
                  waitingScore = false;

  static String winMessage[] = new String[3];

  /**
   * reset and resetName replace these with fresh objects, so other code reads the fields again
   * rather than keeping old references.
   */
  static hand hand1 = new hand();             //holds each player's hand
  static hand hand2 = new hand();
  static hand hand3 = new hand();

  /**
   * Filled by play.determineWinner at the end of a round; index 0 is the headline that
   * updateScores matches against, and the result screen draws indices 0 and 1.
   */
  static String[] winner = {"","",""};       //message stated which player wins or tie or invalid number

  static PokerAlg play = new PokerAlg();

  /**
   * check is the step of the current round: 1 and 2 ask for names, 3 to 5 and 8 ask for typed
   * numbers, 6 and 7 show computer-drawn numbers, 9 waits for Enter, and anything above 9 scores
   * the round. selectionCounter and optionCounter are the highlighted rows of the menu and options
   * screens, each kept within 0..3. score keeps win counts at odd indices, each after its name in
   * scoreString, and scoreIndex is the free name slot that getScores finds.
   */
  static int  keyPressed = 0,                   //integer value of which key is pressed
              check = 1,
              selectionCounter = 0,
              optionCounter = 0,
              score[] = new int [20],
              scoreIndex = 0;

  /**
   * fiveDigitNumber holds one digit string per typed place, in order; displayOutput[0] is the
   * prompt and displayOutput[1] the computer's number; scoreString mirrors the 20 lines of
   * score.txt.
   */
  static String[] fiveDigitNumber = {"","","","",""},
                  displayOutput = {"",""},
                  scoreString = new String[20];

  /**
   * optionMessage is the status line drawn in red on the options screen; showOptions clears it and
   * the reset methods set it.
   */
  static String   storage = "",
                  optionMessage = "";

  static String displayNumber = "";   //Number that will show when user is inputting figure

  /**
   * Count of digits typed so far, from 0 to 5; it is also the slot the next digit goes into, and
   * Enter accepts the number only once it reaches 5.
   */
  static int digitPlace = 0;

  /**
   * True while the matching player's name is being typed; paintComponent then shows that name
   * where the typed number would go.
   */
  static boolean  typeName1 = false,
                  typeName2 = false;

  /**
   * One flag per column on the play screen: index 0 for player 1, 1 for player 2, 2 for the
   * computer. They stay set across rounds, and reset reads showName[0] to tell that names were
   * already entered.
   */
  static boolean[] showName = new boolean[3];

  //the main method to begin execution of the java application
  public static void main( String args[] )
  {
    Toolkit.getDefaultToolkit();
    //Loads images
    for(int i = 0; i < 15; i++)
    {
      URL u = PokerGame.class.getResource("card.gif");
      card[i] = Toolkit.getDefaultToolkit().getImage(u);
    }

    URL u1 = PokerGame.class.getResource("Background.png");   //background
    // Toolkit.getImage returns before the image data is loaded; each drawImage passes the panel as
    // its observer, so the panel repaints once the data arrives.
    background[0] = Toolkit.getDefaultToolkit().getImage(u1);
    URL u2 = PokerGame.class.getResource("WelcomeScreen.png"); //Welcome Screen
    background[1] = Toolkit.getDefaultToolkit().getImage(u2);

    //add the JPanel to the JFrame and display
    panel = new PokerGame();
    // The frame is packed around this size, so the coordinates used in paintComponent run 0..999
    // across and 0..599 down.
    panel.setPreferredSize( new Dimension( WINDOW_WIDTH,WINDOW_HEIGHT ) );
    frame = new JFrame("Game Template");
    frame.add(panel);
    // The listener is on the frame, not the panel, so key events depend on the frame holding
    // focus.
    frame.addKeyListener(new KeyInputHandler());         // Add a key input handler
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);  //the close button quits, as Esc does
    frame.requestFocus();                               //frame must have focus to take input
    frame.pack();                                        //adjusts frame for all of JPanel contents
    frame.setVisible(true);
  } // end of main


  //JPanel that holds everything drawn on the screen.
  public void paintComponent (Graphics g)
  {
    //paint background of screen
    super.paintComponent(g);
    // Only one branch is drawn per repaint, chosen by gameStage; this method only reads state, and
    // the key handler and show methods change it.
    if(gameStage == WELCOME_SCREEN)
    {
      g.drawImage(background[1], 0, 0, this);  //welcome screen image
    }
    else if(gameStage == MENU)
    {
      g.drawImage(background[0], 0, 0, this);
      //Draw Menu
      g.setColor(Color.blue);  //Set text color
      g.setFont(new Font("Times New Roman", Font.BOLD, 80));
      g.drawString("Menu", 400, 100);
      g.setFont(new Font("SansSerif", Font.BOLD, 36));
      // The row whose index equals selectionCounter is drawn orange as the highlight; rows are 50
      // pixels apart, from 250 down to 400.
      if(selectionCounter == 0)
        g.setColor(Color.orange);
      else
        g.setColor(Color.blue);
      g.drawString("Display Instructions", 380, 250);
      if(selectionCounter == 1)
        g.setColor(Color.orange);
      else
        g.setColor(Color.blue);
      g.drawString("Play Poker", 380, 300);
      if(selectionCounter == 2)
        g.setColor(Color.orange);
      else
        g.setColor(Color.blue);
      g.drawString("Options", 380, 350);
      if(selectionCounter == 3)
        g.setColor(Color.orange);
      else
        g.setColor(Color.blue);
      g.drawString("Exit", 380, 400);
    }
    else if(gameStage == INSTRUCTIONS)                         //Displays instructions screen.
    {
      g.drawImage(background[0], 0, 0, this);
      //Draw Instructions
      g.setColor(Color.blue);  //Set text color
      g.setFont(new Font("Times New Roman", Font.BOLD, 80));
      g.drawString("Instructions", 300, 100);
      g.setFont(new Font("SansSerif", Font.BOLD, 16));
      g.setColor(Color.black);
      g.drawString("1) Welcome to a variant of Poker. Player 1 will begin by entering a five digit number.", 60, 180);
      g.drawString("2) After that, Player 2 will enter another five digit number.", 60, 200);
      g.drawString("3) Player 1's five digit number will be divided by Player 2's number. ", 60, 220);
      g.drawString("4) The first 5 digits of the remaining decimal number is player 1's hand. ", 60, 240);
      g.drawString("5) The same process repeats with Player 2, but the computer will randomly generate the divisor instead. ", 60, 260);
      g.drawString("6) The first 5 digits of the remaining decimal number would be player 2's hand as well. ", 60, 280);
      g.drawString("7) Finally, the computer generates a random five digit number and Player 1 will enter a five digit divisor for that number. ", 60, 300);
      g.drawString("8) Final Note: You may not divide by the same number as the previous entry.", 60, 320);
      g.setColor(Color.red);
      g.setFont(new Font("SansSerif", Font.BOLD, 24));
      g.drawString("Example Hands", 400, 370);
      g.setColor(Color.black);
      g.setFont(new Font("SansSerif", Font.BOLD, 14));
      g.drawString("1. Five of a Kind ", 40, 420);
      g.drawString("Ex. 5 5 5 5 5", 40, 440);
      g.drawString("2. Odd Straight Flush", 40, 480);
      g.drawString("Ex. 1 3 5 7 9", 40, 500);
      g.drawString("3. Even Straight Flush", 40, 540);
      g.drawString("Ex. 0 2 4 6 8", 40, 560);
      g.drawString("4. Four of a Kind", 230, 420);
      g.drawString("Ex. 1 8 8 8 8", 230, 440);
      g.drawString("5. Full House(3+2)", 230, 480);
      g.drawString("Ex. 2 2 7 7 7", 230, 500);
      g.drawString("6. Flush: all odd or even numbers", 230, 540);
      g.drawString("Ex. 2 4 4 6 8", 230, 560);
      g.drawString("7. Straight: any 5 number sequence", 515, 420);
      g.drawString("Ex. 1 2 3 4 5", 515, 440);
      g.drawString("8. Three of a kind ", 515, 480);
      g.drawString("Ex. 1 4 4 4 7", 515, 500);
      g.drawString("9. Two pairs of numbers", 515, 540);
      g.drawString("Ex. 5 5 6 6 2", 515, 560);
      g.drawString("10. One pair of numbers", 810, 420);
      g.drawString("Ex. 1 3 3 7 0", 810, 440);
      g.drawString("11. High card", 810, 480);
      g.drawString("Ex. 1 3 4 5 9", 810, 500);
    }
    else if(gameStage == OPTIONS)                         //Displays options screen
    {
      g.drawImage(background[0], 0, 0, this);
      //Draw Options
      g.setColor(Color.blue);  //Set text color
      g.setFont(new Font("Times New Roman", Font.BOLD, 80));
      g.drawString("Options", 400, 100);
      g.setFont(new Font("SansSerif", Font.BOLD, 36));
      // Same highlight scheme as the menu, keyed on optionCounter; the row order matches the cases
      // handled for Enter in keyPressed.
      if(optionCounter == 0)
        g.setColor(Color.orange);
      else
        g.setColor(Color.blue);
      g.drawString("Show Score", 380, 250);
      if(optionCounter == 1)
        g.setColor(Color.orange);
      else
        g.setColor(Color.blue);
      g.drawString("Reset Score", 380, 300);
      if(optionCounter == 2)
        g.setColor(Color.orange);
      else
        g.setColor(Color.blue);
      g.drawString("Reset names", 380, 350);
      if(optionCounter == 3)
        g.setColor(Color.orange);
      else
        g.setColor(Color.blue);
      g.drawString("Back", 380, 400);
      g.setColor(Color.red);
      // Drawn even when empty, so clearing optionMessage is enough to hide it.
      g.drawString(optionMessage, 300, 500);

    }
    else if(gameStage == SCORE)                         //Displays scores screen
    {
      g.drawImage(background[0], 0, 0, this);
      //Draw Scores
      g.setColor(Color.blue);  //Set text color
      g.setFont(new Font("SansSerif", Font.BOLD, 36));
      g.drawString("Number of Wins", 400, 50);
      g.setFont(new Font("SansSerif", Font.BOLD, 20));
      g.setColor(Color.black);
      // The first column shows pairs 0 to 4, indices 0..8. Each name sits at y = i*50+100 with its
      // count 30 pixels below, so the pair at i = 2 puts its name at 200 and its count at 230. The
      // loop stops at the first empty name, which leaves later rows blank.
      for(int i = 0; i<10; i+=2)  /*i+=2 to bypass the score count section.*/
      {
        if(!scoreString[i].equals(""))
        {
          g.setColor(Color.orange);
          g.drawString(scoreString[i], 150, (i*50)+100);
          g.setColor(Color.black);
          g.drawString(Integer.toString(score[i+1]), 150, (i*50)+30+100);
        }
        else
          break;
      }

      // The second column repeats that layout at x = 600 for pairs 5 to 9, reading name index i+10
      // and count index i+11.
      for(int i = 0; i<10; i+=2)  /*i+=2 to bypass the score count section.*/
      {
        if(!scoreString[i+10].equals(""))
        {
          g.setColor(Color.orange);
          g.drawString(scoreString[i+10], 600, (i*50)+100);
          g.setColor(Color.black);
          g.drawString(Integer.toString(score[i+11]), 600, (i*50)+30+100);
        }
        else
          break;
      }
    }
    else if(gameStage == PLAY)              //Draws game screen
    {
      g.drawImage(background[0], 0, 0, this);
      //Draw corrosponding stage text
      g.setColor(Color.blue);  //Set text color

      g.setFont(new Font("SansSerif", Font.BOLD, 24));
      g.drawString(displayOutput[0], 40, 40);
      // displayOutput[1] shares its spot with the typed number; playGame has just emptied the
      // digit slots when this flag is set, so only the computer's number shows there.
      if(printRandMessage)
      {
        g.setColor(Color.black);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString(displayOutput[1], 40, 80);
      }
      //Shows the number the user is typing
      if(!typeName1 && !typeName2)
      {
        // Rebuilt from the five digit slots on every paint; playGame empties those slots at each
        // step, so each new prompt starts with a blank number.
        displayNumber = "";
        for(int i = 0; i < 5; i++)
          displayNumber += fiveDigitNumber[i];
        g.setColor(Color.black);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString(displayNumber, 40, 80);
      }
      else if(typeName1)
      {
        g.setColor(Color.orange);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString(hand1.name, 40, 80);
      }
      else if(typeName2)
      {
        g.setColor(Color.orange);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString(hand2.name, 40, 80);
      }
      // Each column appears once playGame sets its flag: player 1 from step 2, player 2 and the
      // computer from step 3.
      if(showName[0])
      {
        //Show paramanters
        //Names
        g.setColor(Color.orange);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString(hand1.name + ": ", 40, 300);
        //numbers and divisor titles
        g.setColor(Color.blue);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString("Number:", 40, 400);
        g.drawString("Divisor:", 40, 450);
      }
      if(showName[1])
      {
        //Show paramanters
        //Names
        g.setColor(Color.orange);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString(hand2.name + ": ", 363, 300);
        //numbers and divisor titles
        g.setColor(Color.blue);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString("Number:", 363, 400);
        g.drawString("Divisor:", 363, 450);
      }
      if(showName[2])
      {
        //Show paramanters
        //Names
        g.setColor(Color.orange);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString("The Computer: ", 700, 300);
        //numbers and divisor titles
        g.setColor(Color.blue);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString("Number:", 700, 400);
        g.drawString("Divisor:", 700, 450);
      }
      //The Numbers
      if(showName[0] && showName[1] && showName[2])
      {
        g.setColor(Color.black);
        g.setFont(new Font("SansSerif", Font.BOLD, 20));
        g.drawString(Integer.toString((int) hand1.fiveDigitNumber), 130, 400);
        g.drawString(Integer.toString((int) hand1.divisor), 130, 450);
        g.drawString(Integer.toString((int) hand2.fiveDigitNumber), 463, 400);
        g.drawString(Integer.toString((int) hand2.divisor), 463, 450);
        g.drawString(Integer.toString((int) hand3.fiveDigitNumber), 800, 400);
        g.drawString(Integer.toString((int) hand3.divisor), 800, 450);
      }
    }
    else if(gameStage == RESULT)      //Display results screen.
    {
      g.drawImage(background[0], 0, 0, this);
      g.setColor(Color.black);
      g.setFont(new Font("SansSerif", Font.BOLD, 24));
      g.drawString("Results", 450, 50);
      // Card images step 60 pixels per slot; hand2's loop starts at i = 5 with an offset of 50, so
      // its first card sits at 5*60+50 = 350, and hand3's first card at 10*60+90 = 690.
      for(int i = 0; i < 5; i++)     //Draw hand1's cards
        g.drawImage(card[i], (i*60)+10, 125, this);
      for(int i = 5; i < 10; i++)     //Draw hand2's cards
        g.drawImage(card[i], (i*60)+50, 125, this);
      for(int i = 10; i < 15; i++)     //Draw hand3's cards
        g.drawImage(card[i], (i*60)+90, 125, this);

      g.setFont(new Font("SansSerif", Font.BOLD, 20));
      g.drawString("Hand: " + hand1.name, 25, 100);
      // Each digit is drawn 15 pixels right of its card image: hand1's first card is at 10 with
      // its digit at 25, hand2's at 350 and 365, and hand3's at 690 and 705.
      for(int i = 0; i < 5; i++)     //Draw hand1's cards' numbers
      {
        g.setColor(Color.blue);  //Set text color
        g.setFont(new Font("SansSerif", Font.BOLD, 50));
        g.drawString(Integer.toString(hand1.card[i]), (i*60)+25, 195);
      }
      g.setColor(Color.black);
      g.setFont(new Font("SansSerif", Font.BOLD, 20));
      g.drawString("Hand: " + hand2.name, 363, 100);
      for(int i = 0; i < 5; i++)     //Draw hand2's cards' numbers
      {
        g.setColor(Color.blue);  //Set text color
        g.setFont(new Font("SansSerif", Font.BOLD, 50));
        g.drawString(Integer.toString(hand2.card[i]), (i*60)+365, 195);
      }
      g.setColor(Color.black);
      g.setFont(new Font("SansSerif", Font.BOLD, 20));
      g.drawString("Hand: Computer" , 700, 100);
      for(int i = 0; i < 5; i++)     //Draw hand3's cards' numbers
      {
        g.setColor(Color.blue);  //Set text color
        g.setFont(new Font("SansSerif", Font.BOLD, 50));
        g.drawString(Integer.toString(hand3.card[i]), (i*60)+705, 195);
      }
      //Display hand values
      g.setColor(Color.black);
      g.setFont(new Font("SansSerif", Font.BOLD, 16));
      // handValueMessage is the two-line text that playGame gets from play.getHandValueMessage;
      // both lines are drawn under each hand.
      g.drawString(hand1.handValueMessage[0] , 25, 300);
      g.drawString(hand1.handValueMessage[1] , 25, 320);
      g.drawString(hand2.handValueMessage[0] , 363, 300);
      g.drawString(hand2.handValueMessage[1] , 363, 320);
      g.drawString(hand3.handValueMessage[0] , 700, 300);
      g.drawString(hand3.handValueMessage[1] , 700, 320);
      //Display win message string
      g.setColor(Color.red);
      g.setFont(new Font("SansSerif", Font.BOLD, 28));
      g.drawString(winner[0] , 400, 500);
      g.drawString(winner[1] , 400, 530);

    }
  }

  ////////////////////////////////////////////////////////////////////////
  //------------KeyInputHandler-----------------------------------------//
  ////////////////////////////////////////////////////////////////////////
  //handles keyboard input for every game stage
  private static class KeyInputHandler extends KeyAdapter
  {
    //method gets called everytime a key is pressed
    public void keyPressed(KeyEvent e)
    {
      // Tested before every mode, so Escape exits from any screen; the Escape key's char value and
      // VK_ESCAPE are both 27.
      if ( e.getKeyChar() == KeyEvent.VK_ESCAPE ) //When esc key is pressed, the game
        System.exit(0);                                //is terminated
      //menu navigation
      else if(waitingForKeyPress)
      {
        // Enter acts on the highlighted row, and Down and Up move the highlight, clamped to 0..3
        // so that repeated presses stop at the first or last row.
        switch ( e.getKeyCode() )
        {
          case KeyEvent.VK_ENTER:
            switch(selectionCounter)
            {
              case 0:
                showInstructions();
                break;
              case 1:
                // reset runs before playGame so a round starts with fresh hands; when names were
                // entered earlier it also sets check to 3, which keeps the names.
                reset();
                playGame();
                break;
              case 2:
                showOptions();
                break;
              case 3:
                System.exit( 0);
                break;
              default:
                break;
            }
            break;
        }
        switch ( e.getKeyCode() ) {
         case KeyEvent.VK_DOWN:
         selectionCounter++;
         if(selectionCounter > 3) selectionCounter = 3;
         panel.repaint();
         break;
        }
        switch ( e.getKeyCode() ) {
         case KeyEvent.VK_UP:
         selectionCounter--;
         if(selectionCounter < 0) selectionCounter = 0;
         panel.repaint();
         break;
        }
      }
      else if(waitingOption && !waitingScore)
      {
        // This branch runs only while the score table is hidden; showScore clears waitingOption
        // and sets waitingScore, so the next key goes to the waitingScore branch near the end of
        // this chain.
        switch ( e.getKeyCode() )
        {
          case KeyEvent.VK_ENTER:
            switch(optionCounter)
            {
              case 0:
                showScore();
                break;
              case 1:
                resetScore();
                break;
              case 2:
                resetName();
                break;
              case 3:
                // The status message is emptied before the options screen is left.
                waitingOption = false;
                optionMessage = "";
                showMenu();
                break;
              default:
                break;
            }
            break;
        }
        switch ( e.getKeyCode() ) {
         case KeyEvent.VK_DOWN:
         optionCounter++;
         if(optionCounter > 3) optionCounter = 3;
         panel.repaint();
         break;
        }
        switch ( e.getKeyCode() ) {
         case KeyEvent.VK_UP:
         optionCounter--;
         if(optionCounter < 0) optionCounter = 0;
         panel.repaint();
         break;
        }
      }
      else if( wait )
      {
        // Step 9: Enter moves check to 10, so this playGame call scores the round.
        switch ( e.getKeyCode() ) {
         case KeyEvent.VK_ENTER:
         wait = false;
         check++;
         playGame();
         break;
        }
      }
      else if(randomNumWait)
          {
            // Enter after a computer-drawn number hides that number and moves to the next step,
            // from 6 to 7 or from 7 to 8.
            switch ( e.getKeyCode() ) {
             case KeyEvent.VK_ENTER:
             randomNumWait = false;
             printRandMessage = false;
             check++;
             playGame();
             break;
            }
          }
      else if( typeName1 )
      {
        char letter = e.getKeyChar();
        // Only printable ASCII (32..126) is appended, up to 10 characters; Enter and Backspace
        // have char values below 32, so they reach the switches below without being added to the
        // name.
        if(letter > 31 && letter < 127 && hand1.name.length() < 10)
        {
          hand1.name += letter;
          panel.repaint();
        }
        switch ( e.getKeyCode() )
        {
          case KeyEvent.VK_ENTER:
            // An empty name is refused: Enter then does nothing and typing continues.
            if(!hand1.name.equals("") )
            {
              typeName1 = false;
              // check goes from 1 to 2, so playGame asks for the second name.
              check++;
              playGame();

            }
            break;
        }
        switch ( e.getKeyCode() )
        {
          case KeyEvent.VK_BACK_SPACE:
            if(hand1.name.length() > 0)
            {
              hand1.name = hand1.name.substring(0,hand1.name.length() - 1);
              panel.repaint();
            }
            break;
        }
      }
      else if( typeName2 )
      {
        char letter = e.getKeyChar();
        if(letter > 31 && letter < 127 && hand2.name.length() < 10)
        {
          hand2.name += letter;
          panel.repaint();
        }
        switch ( e.getKeyCode() )
        {
          case KeyEvent.VK_ENTER:
            if(!hand2.name.equals("") )
            {
              typeName2 = false;
              // check goes from 2 to 3, so playGame shows all three columns and asks player 1 for
              // a number.
              check++;
              playGame();

            }
            break;
        }
        switch ( e.getKeyCode() )
        {
          case KeyEvent.VK_BACK_SPACE:
            if(hand2.name.length() > 0)
            {
              hand2.name = hand2.name.substring(0,hand2.name.length() - 1);
              panel.repaint();
            }
            break;
        }
      }

      else if( inputNumber )
      {
          // Each digit key is tested in its own switch on the typed char, where VK_0..VK_9 equal
          // the chars '0'..'9'. A digit is written into slot digitPlace and digitPlace then moves
          // on, so typing 4, 0, 7 leaves the slots as "4","0","7","","" with digitPlace at 3.
          switch (e.getKeyChar())
          {
            case KeyEvent.VK_0:
              // A 0 is accepted only after the first digit, so a number taken by Enter never
              // starts with 0 and always has five digits.
              if( digitPlace < 5 && digitPlace > 0 )
              {
                addNumber(fiveDigitNumber, 0, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_1:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 1, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_2:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 2, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_3:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 3, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_4:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 4, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_5:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 5, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_6:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 6, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_7:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 7, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_8:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 8, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_9:
              if( digitPlace < 5 )
              {
                addNumber(fiveDigitNumber, 9, digitPlace);
                panel.repaint();
                digitPlace++;
              }
              break;
           }
           switch (e.getKeyChar())
           {
             case KeyEvent.VK_BACK_SPACE:
             // Backspace clears the slot just before digitPlace, which holds the last digit typed,
             // and steps digitPlace back; with nothing typed it does nothing.
             if(digitPlace != 0)
             {
               removeNumber(fiveDigitNumber, digitPlace);
               panel.repaint();
               digitPlace--;
             }//end if
             break;
           }
           switch ( e.getKeyCode() )
           {
             case KeyEvent.VK_ENTER:
              // Enter takes the number only when all five slots are filled. storeNumber reads
              // check before the increment, and that value decides which hand field receives the
              // number.
              if( digitPlace >= 5 )
              {
                storeNumber(fiveDigitNumber);
                inputNumber = false;
                check++;
                panel.repaint();
                playGame();
              }
               break;
           }//end switch
      }//end if
      else if(waitingScore)
      {
        // Any key on the score screen returns to the options screen.
        waitingScore = false;
        showOptions();
      }//end if
      else //Any time any key is pressed other than escape it will
      {    //lead to the menu. Could serve as a transition
        // This covers the welcome, instructions and result screens, where no mode flag is set.
        showMenu();
      }//end if else loop
    } // end of keyPressed()
  } // end of KeyInputHandler





  /**
   * Stores a digit as a one-character string in the given slot; place must be 0..4, which the
   * caller ensures by testing digitPlace < 5.
   */
  public static void addNumber(String[] number, int addedNumber, int place)
  {
    number[place] = Integer.toString(addedNumber);
  }
  /**
   * Clears the slot before place, so place must be 1..5; the caller skips this call when
   * digitPlace is 0.
   */
  public static void removeNumber(String[] number, int place)
  {
    number[place-1] = "";
  }
  /**
   * Joins the five slots and parses them as a double, so "40719" becomes 40719.0. The step counter
   * picks the target: 3 is player 1's number, 4 the divisor for it, 5 player 2's number and 8 the
   * divisor for the computer's number. Any other step leaves every hand unchanged.
   */
  public static void storeNumber(String[] number)
  {
    String numberToConvert = "";
    double numberInDouble = 0;
    for( int count = 0; count < 5; count++ )
        numberToConvert += number[count];
    // The parse gets a full five-digit string, since this method is called only after all five
    // slots are filled.
    numberInDouble = Double.parseDouble(numberToConvert);

    if(check == 3)
        hand1.fiveDigitNumber = numberInDouble;
    else if(check == 4)
        hand1.divisor = numberInDouble;
    else if(check == 5)
        hand2.fiveDigitNumber = numberInDouble;
    else if(check == 8)
        hand3.divisor = numberInDouble;
  }

  /**
   * Setting waitingForKeyPress sends the next key to the menu branch, which keyPressed tests
   * first.
   */
  private static void showMenu() {
    gameStage = MENU;
    //show menu screen
    waitingOption = false;
    waitingForKeyPress = true;
    panel.repaint();
  }
  /**
   * Each time the options screen opens, the highlight starts on the first row and the status
   * message is blank; waitingOption sends keys to the options branch.
   */
  private static void showOptions() {
    gameStage = OPTIONS;
    //show options screen
    optionCounter = 0;
    optionMessage = "";
    waitingForKeyPress = false;
    waitingOption = true;
    panel.repaint();
  }

  /**
   * Starts a new round with fresh hands. When showName[0] shows that names were entered before,
   * the old names are copied into the new hands and check jumps to 3, so the round begins at
   * player 1's number. Otherwise the names stay empty and check keeps its value, which is 1 at
   * start-up and after resetName.
   */
  private static void reset()
  {
    String temp1 = "";
    String temp2 = "";
    if(showName[0] == true)
    {
      check = 3;
      temp1 = hand1.name;
      temp2 = hand2.name;
    }
    hand1 = new hand();
    hand2 = new hand();
    hand3 = new hand();
    hand1.name = temp1;
    hand2.name = temp2;
  }

  /**
   * Clearing all three column flags makes the next reset leave check at 1, so the next round asks
   * for both names again.
   */
  private static void resetName()
  {
    hand1 = new hand();
    hand2 = new hand();
    hand3 = new hand();
    check = 1;
    showName[0] = false;
    showName[1] = false;
    showName[2] = false;
    optionMessage = "Names has been reset.";
    panel.repaint();
  }
  /**
   * With every mode flag clear, the next key falls through to showMenu.
   */
  private static void showInstructions() {
    gameStage = INSTRUCTIONS;
    //show instructions screen
    waitingForKeyPress = false;
    panel.repaint();
  }

  /**
   * getScores reloads scoreString and score from score.txt before the table is drawn, so the table
   * reflects the file as last written.
   */
  private static void showScore() {
    getScores();
    gameStage = SCORE;
    //show score screen
    optionCounter = 0;
    waitingForKeyPress = false;
    waitingOption = false;
    waitingScore = true;
    panel.repaint();
  }

  /**
   * Called once per step of a round. Each call clears the digit buffer and shows the play screen,
   * then checks whether the last entry matched its hand's number. If it did, the call sends check
   * back to the step that asked for that entry and clears the divisor. It then acts on check.
   */
  private static void playGame() {
    // Set to 1 when a typed divisor matched its number; it selects the re-entry prompt instead of
    // the usual one.
    int x = 0;
    displayNumber = "";
    digitPlace = 0;
    for(int i = 0; i < 5; i++)
        fiveDigitNumber[i] = "";
    gameStage = PLAY;
    waitingForKeyPress = false;
    panel.repaint();
    // After step 4, check is 5; if player 1's divisor equals player 1's number, for example both
    // 40719, check goes back to 4 and player 2 is asked again. The != 0 test stops a hand with no
    // divisor yet, where both fields are still 0, from matching.
    if(hand1.divisor == hand1.fiveDigitNumber && hand1.divisor != 0  )
    {
      check = 4;
      hand1.divisor = 0;
      x  = 1;
    }
    else if(hand2.divisor == hand2.fiveDigitNumber && hand2.divisor != 0  )
    {
      // A computer divisor equal to player 2's number sends check back to 6, and a new divisor is
      // drawn.
      check = 6;
      hand2.divisor = 0;
      getRandomNumber("divisor");
    }
    else if(hand3.divisor == (int)hand3.fiveDigitNumber && hand3.divisor != 0 )
    {
      // The computer's number keeps its fraction, so the typed divisor is compared with its whole
      // part: a number of 41008.6 and a divisor of 41008 count as the same, and check goes back to
      // 8.
      check = 8;
      hand3.divisor = 0;
      x = 1;
    }
    // Each step shows one prompt or draw and sets the flag that makes keyPressed wait; the handler
    // then increments check and calls playGame again for the next step.
    if(check == 1)
        getName(1);
    else if(check == 2)
    {
      showName[0] = true;
      panel.repaint();
      getName(2);
    }
    else if(check == 3)
    {
      showName[1] = true;
      showName[2] = true;
      panel.repaint();
      // showName[1] and [2] are set here, so from step 3 onward all three columns are drawn.
      getNumber(hand1.name, "number", ""/*not used*/);
    }
    else if (check == 4)
    {
      if(x == 0)
          getNumber(hand2.name, "divisor", hand1.name);
      else if(x == 1)
          getNumber(hand2.name, "repeat", hand1.name);
    }
    else if (check == 5 )
        getNumber(hand2.name, "number", ""/*not used*/);
    else if (check == 6)
        getRandomNumber("divisor");
    else if (check == 7)
        getRandomNumber("number");
    else if(check == 8)
    {
      if(x == 0)
          getNumber(hand1.name, "divisor", "the Computer");
      else if(x == 1)
          getNumber(hand1.name, "repeat", "the Computer");
    }
    else if(check == 9)
        waitNow();
    else if(check > 9)
    {
      // The results are computed in stages, because each stage takes the result of the one before:
      // cards from number and divisor, then high card and rank from the cards, then the message
      // from rank and high card.
      hand1.card = play.getHand(hand1.card, hand1.fiveDigitNumber, hand1.divisor);
      hand2.card = play.getHand(hand2.card, hand2.fiveDigitNumber, hand2.divisor);
      hand3.card = play.getHand(hand3.card, hand3.fiveDigitNumber, hand3.divisor);

      hand1.highCard = play.getHighCard(hand1.card, hand1.highCard);
      hand2.highCard = play.getHighCard(hand2.card, hand2.highCard);
      hand3.highCard = play.getHighCard(hand3.card, hand3.highCard);

      hand1.rank = play.getRank(hand1.card, hand1.rank);
      hand2.rank = play.getRank(hand2.card, hand2.rank);
      hand3.rank = play.getRank(hand3.card, hand3.rank);

      hand1.handValueMessage = play.getHandValueMessage(hand1.rank, hand1.highCard);
      hand2.handValueMessage = play.getHandValueMessage(hand2.rank, hand2.highCard);
      hand3.handValueMessage = play.getHandValueMessage(hand3.rank, hand3.highCard);

      // A generic player win is rewritten with the player's name, so the result screen and
      // updateScores both see the same "<name> wins!" text.
      winner = play.determineWinner(hand1.rank, hand2.rank, hand3.rank,
                                    hand1.highCard, hand2.highCard, hand3.highCard);
      //Change string for output on response
      if(winner[0].equals("Player 1 wins!"))
      {
         winner[0] = hand1.name + " wins!";
      }
      else if(winner[0].equals("Player 2 wins!"))
      {
         winner[0] = hand2.name + " wins!";
      }

      // getScores runs before updateScores, so counts are raised from the file's current contents
      // and a new winner goes into a free slot.
      gameStage = RESULT;
      getScores();
      updateScores();
      panel.repaint();
    }
  }
  public static void getName(int player)
  {
    if (player == 1)
    {
      displayOutput[0] = "Player 1 please Enter Your Name";
      typeName1 = true;
    }
    else if (player == 2)
    {
      displayOutput[0] = "Player 2 please Enter Your Name";
      typeName2 = true;
    }
  }
  /**
   * otherName is used only in the divisor prompt; setting inputNumber makes the following keys go
   * to the number branch of keyPressed.
   */
  public static void getNumber(String name, String type, String otherName)
  {
    if(type.equals("divisor"))
      displayOutput[0] = name + " please enter a five digit divisor to " +
                         "divide " + otherName + "'s Number";
    else if(type.equals("number"))
      displayOutput[0] = name + " please enter a five digit number." ;
    else if(type.equals("repeat"))
      displayOutput[0] = name + ", You can't enter the same number. "+
                                 "Please re-enter." ;
    panel.repaint();
    inputNumber = true;
  }

  public static void getRandomNumber( String type)
  {
    double x = 0;
    // Redraws until the value falls in 10000..99999, so every value shown has five digits. For
    // example, 53127.8 is shown as 53127 but stored with its fraction, so the hand is computed from
    // the unrounded value.
    while( x < 10000 || x > 99999)
        x = Math.random() * 100000;
    // The value becomes player 2's divisor or the computer's number, and randomNumWait then holds
    // the round until Enter is pressed.
    if(type.equals("divisor"))
    {
        hand2.divisor = x;
        printRandMessage = true;
        displayOutput[0] = "The computer has generated a random divisor to divide Player 2's Number: ";
        displayOutput[1] = (int)x + "";
        randomNumWait = true;
    }
    else if(type.equals("number"))
    {
        hand3.fiveDigitNumber = x;
        printRandMessage = true;
        displayOutput[0] = "The computer has generated a random five digit number: ";
        displayOutput[1] = (int)x + "";
        randomNumWait = true;
    }
    panel.repaint();
  }
  /**
   * Step 9 only shows a prompt; wait makes the next Enter go on to scoring.
   */
  public static void waitNow()
  {
    displayOutput[0] = "Press Enter to Continue to the Results";
    wait = true;
  }
  /**
   * score.txt holds 20 lines as 10 name/count pairs. Even indices are names and odd indices are
   * counts. Pair 0 is the computer and pair 1 is ties, as written by resetScore. A missing or empty
   * file is first written fresh by resetScore, and the lines a short file lacks read as free slots
   * with no wins. Any other read or parse failure is only printed, and the arrays keep their
   * earlier contents.
   */
  public static void getScores()
  {
    if(new File("score.txt").length() == 0)   //0 for a missing file too
      resetScore();
    try
    {
        BufferedReader input = new BufferedReader( new FileReader("score.txt"));//opens file

        input.mark(Short.MAX_VALUE);  //read one point but mark it first

        // Each even line fills a name and the odd line after it holds that name's count, so index
        // 4 is the third name and index 5 its wins.
        for(int i = 0; i < 20; i++)
        {
          scoreString[i] = input.readLine();
          if(scoreString[i] == null)
            scoreString[i] = (i % 2 == 0) ? "" : "0";
        }
        for(int i = 0; i < 20; i+=2)
        {
          // Only the odd indices of score are set here; a count line that is not a number ends the
          // read with the printed error, and the counts after it keep their old values.
          score[i+1] = Integer.parseInt(scoreString[i+1]);
        }
        //find the first free name slot, or fall back to the last one
        for(int i = 0; i < 20; i+=2)
        {
          // After resetScore, slots 0 and 2 hold the computer and ties, so the first free slot is
          // 4 or later; when all ten names are filled, scoreIndex is 18 and a new winner replaces
          // the last pair.
          if(scoreString[i].equals(""))
          {
            scoreIndex = i;
            break;
          }
          else if(i == 18)
          {
            scoreIndex = 18;
          }
        }
        input.close();
    }
    catch(Exception ioExcep)
    {
         System.out.println("File Output Error");
    }/*end catch*/
  }
  public static void updateScores()
  {
    try
    {
        // A name already in the table has its count raised; a new name that reaches i == 18
        // without a match is written into scoreIndex with a count of 1. The name at 18 is compared
        // first, so a name in the last slot is incremented, not rewritten.
        if(winner[0].equals(hand1.name + " wins!"))
        {
          for(int i = 0; i < 20; i+=2)
          {
            if(scoreString[i].equals(hand1.name))
            {
              score[i+1]++;
              break;
            }
            else if(i == 18)
            {

              scoreString[scoreIndex] = hand1.name;
              score[scoreIndex+1] = 1;
            }
          }
        }
        else if(winner[0].equals(hand2.name + " wins!"))
        {
          for(int i = 0; i < 20; i+=2)
          {
            if(scoreString[i].equals(hand2.name))
            {

              score[i+1]++;
              break;
            }
            else if(i == 18)
            {
              scoreString[scoreIndex] = hand2.name;
              score[scoreIndex+1] = 1;
            }
          }
        }
        else if(winner[0].equals("The Computer wins!"))
        {
          // Pairs 0 and 1 are the computer and ties, so their counts sit at score[1] and score[3].
          score[1]++;
        }
        else if(winner[0].equals("The game has ended in a tie."))
        {
          score[3]++;
        }

        // FileWriter truncates score.txt as soon as it opens, so it opens only once the counts above
        // are updated. i stops at 18, so all ten pairs are written back in the same layout that
        // getScores reads.
        BufferedWriter output = new BufferedWriter(new FileWriter("score.txt"));//opens file
        for(int i = 0; i <19; i+=2)
        {
          output.write(scoreString[i]);
          output.newLine();
          output.write(""+score[i+1]);
          output.newLine();
        }
        output.close();
    }
    catch(Exception ioExcep)
    {
         System.out.println("File Output Error");
    }/*end catch*/
    // After the write, the first four entries are zeroed, which takes in the computer and tie
    // counts; the file already holds those counts, and getScores reads them back before the next
    // update.
    for(int i = 0; i < 4; i++)
    {
      score[i] = 0;
    }
  }
  /**
   * Overwrites score.txt with the starting layout of ten pairs: the computer, then ties, then
   * eight empty names, each with a count of 0.
   */
  public static void resetScore()
  {
    try
    {
        BufferedWriter output = new BufferedWriter(new FileWriter("score.txt"));//opens file

        for(int i = 0; i <19; i+=2)  /*i += 2 to bypass score count*/
        {
          if(i == 0)
          {
            output.write("The Computer");
            output.newLine();
            output.write("0");
            output.newLine();
          }
          else if(i == 2)
          {
            output.write("Ties");
            output.newLine();
            output.write("0");
            output.newLine();
          }
          else
          {
            output.write("");
            output.newLine();
            output.write("0");
            output.newLine();
          }
        }
        output.close();
        // The message is set only after the file is closed, so a failed write leaves the previous
        // message showing.
        optionMessage = "The scores has been reset.";
        panel.repaint();
    }
    catch(Exception ioExcep)
    {
         System.out.println("File Output Error");
    }/*end catch*/
  }
}//end of class
