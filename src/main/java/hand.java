public class hand {
    /**
     * Holds the number whose fractional part, divided by divisor, supplies the five digits in
     * getHand.
     */
    double fiveDigitNumber = 0; //5 digit number that holds the 5 cards.
    double divisor = 0;
    int[] card = new int[5]; //holds the five cards values, each index from 0->4 refer to card 1-5.
    /**
     * Index 0 is same-rank, 1 is flush, 2 is their sum, and 3 is the highest repeated card.
     */
    int[] rank = new int[4]; //Rank of cards (Contains pairs +/ three of a kind, and the the final gets the flush rank to check for any special hands).
    int[] highCard = new int[5]; //High card
    String name = ""; //Name of player
    String[] handValueMessage = {"","",""}; //Hand value message description.
    boolean win = false; //If the player is a winner.
}
