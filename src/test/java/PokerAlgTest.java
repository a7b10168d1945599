/*
 * Checks PokerAlg's static steps one at a time: getHand turns a quotient into five sorted digits,
 * getRank and getHandValueMessage name the pattern of those digits, and determineWinner compares
 * three rank arrays with their cards. Cards are written out directly, so each case is fixed.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PokerAlgTest {

    @Test
    public void cardsAreFirstFiveDecimalDigitsSorted() {
        // The digits come from after the decimal point: 27000 / 99000 = 0.27272... gives 2, 7, 2,
        // 7, 2, which sort to 2, 2, 2, 7, 7.
        assertArrayEquals(new int[] {2, 2, 2, 7, 7}, PokerAlg.getHand(new int[5], 27000, 99000));
        //20000 / 19000 = 1.05263..., so the five digits start with a zero.
        assertArrayEquals(new int[] {0, 2, 3, 5, 6}, PokerAlg.getHand(new int[5], 20000, 19000));
    }

    @Test
    public void eachHandValueIsNamed() {
        // Expected names must match exactly, including the trailing space in "Two pairs ". In this
        // table only the hands whose digits are all even or all odd carry Flush.
        String[][] hands = {
            {"13459", "High Card"}, {"01337", "One pair"}, {"25566", "Two pairs "},
            {"14447", "Three of a kind"}, {"12345", "Straight"}, {"24468", "One pair, Flush"},
            {"22777", "Full house"}, {"22277", "Full house"}, {"18888", "Four of a kind"},
            {"55555", "Five of a kind, Flush"}, {"02468", "Even straight flush"},
            {"13579", "Odd straight flush"}};
        for (String[] hand : hands) {
            int[] card = new int[5];
            for (int i = 0; i < 5; i++) {
                // Subtracting '0' turns a digit character into its value, so '7' becomes 7.
                card[i] = hand[0].charAt(i) - '0';
            }
            int[] rank = PokerAlg.getRank(card, new int[4]);
            // The hand string is the failure message, so a mismatch names the hand.
            assertEquals(hand[0], "Hand Value: " + hand[1], PokerAlg.getHandValueMessage(rank, card)[0]);
        }
    }

    private static String[] winner(int[] rank1, int[] rank2, int[] rank3, int[] card1, int[] card2, int[] card3) {
        return PokerAlg.determineWinner(rank1, rank2, rank3, card1, card2, card3);
    }

    @Test
    public void higherSumWinsThenTiesGoToRepeatedCardAndHighCards() {
        int[] nothing = {0, 0, 0, 0};
        int[] pairOfFours = {1, 0, 1, 4};
        int[] low = {0, 1, 3, 5, 8};
        // Rank sums are 10, 6 and 0, so Player 1 wins although all three hold the same cards.
        assertEquals("Player 1 wins!", winner(new int[] {3, 0, 3, 4}, pairOfFours, nothing, low, low, low)[0]);
        // Players 2 and 3 tie on a sum of 6, and Player 2's top card 9 beats Player 3's 7.
        String[] byHighCard = winner(nothing, pairOfFours, pairOfFours, low, new int[] {1, 4, 4, 6, 9}, new int[] {1, 2, 4, 4, 7});
        assertEquals("Player 2 wins!", byHighCard[0]);
        assertEquals("Winning High Card: 9", byHighCard[1]);
        //All three sums equal: two hands share the top card, so the next card decides.
        assertEquals("Player 2 wins!", winner(nothing, nothing, nothing, low, new int[] {0, 1, 3, 6, 8}, new int[] {0, 1, 3, 5, 7})[0]);
        // The third hand is reported as The Computer, and its 9 beats the others' 8.
        assertEquals("The Computer wins!", winner(nothing, nothing, nothing, low, low, new int[] {0, 1, 2, 4, 9})[0]);
        assertEquals("The game has ended in a tie.", winner(nothing, nothing, nothing, low, low, low)[0]);
        //All three hold one pair: the highest pair wins before any single card.
        assertEquals("Player 2 wins!", winner(new int[] {1, 0, 1, 2}, pairOfFours, new int[] {1, 0, 1, 3},
                                              new int[] {2, 2, 3, 5, 9}, new int[] {1, 4, 4, 6, 8}, new int[] {0, 3, 3, 6, 7})[0]);
    }
}
