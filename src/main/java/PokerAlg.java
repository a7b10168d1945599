import java.util.Arrays;

public class PokerAlg {

    /**
     * This function takes a number and determines what its five digit subset is, then derives the cards from that.
     * @param card - The int array that holds the five card values
     * @param number - The number being used to derive the cards.
     * @param divisor - The number the first number is divided by.
     * @return card
     */
    public static int[] getHand(int[] card, double number, double divisor){
        // Expects card to hold at least five slots and divisor to be at least 1 once cast to int,
        // since the whole-part subtraction uses int division, which throws on zero.
        double division;
        String output = "";

        //Divides the first number entered by the second number entered.  Then it takes the remainder of that and multiplies it by 100000.
        //The five digit number is then extracted and turned into a string.
        division = (number/divisor) - ((int) number/(int) divisor);
        // Truncating to an int keeps the first five decimal digits, so 0.142857... gives 14285.
        division *= 100000;
        output = Integer.toString((int) division);

        //This checks to see if zeroes need to be added to create a five digit number
        //Useful if the original number is smaller at the start.
        while(output.length() < 5) {
            output = "0" + output;
        }

        //This extracts each digit from the five digit number and converts it back into a number.
        for (int y = 0; y < 5; y++) {
            // Each card is a single digit from 0 to 9, so duplicates are expected and allowed.
            card[y] = Character.getNumericValue(output.charAt(y));
        }

        //Sort the values.
        Arrays.sort(card);

        return card;
    }

    /**
     * This function simply takes the card values and transfers them to another array.
     * @param card
     * @param highCard
     * @return
     */
    public static int[] getHighCard(int[] card, int[] highCard) {
        // Only the first five entries are copied, so both arrays need at least five slots.
        for (int x = 4; x >= 0; x--) {
            highCard[x] = card[x];
        }
        return highCard;
    }

    /**
     * This is used to run getSameRank and getFlushRank and add their returns together.
     * @param card
     * @param rank
     * @return
     */
    public static int[] getRank(int[] card, int rank[]) {
        // rank[3] receives the highest repeated card, which tieBreaker compares.
        rank = getSameRank(card,rank);
        rank[1] = getFlushRank(card);
        rank[2] = rank[0] + rank[1];
        return rank;
    }

    /**
     * This function checks for pairs.
     * @param card
     * @param rank
     * @return The type of rank a player has.  For odd and equal rankings (such as two pair and full house) something unique is returned.
     */
    public static int[] getSameRank(int[] card, int[] rank) {
        int count = 1;
        int twoOfAKind = 0;
        int threeOfAKind = 0;

        //This utilizes two loops.  The outer loop moves the set indicator while the inner loop checks the numbers after the indicator.
        for (int x = 0; x < 4; x++) {
            int y = 1;

            //If there is a same numbered card a count is added and the highest no of a same rank is stored.  Y is also increased.
            while (x + y < 5 && card[x] == card[x + y]) {
                count++;
                y++;
                if (card[x] > rank[3]) {
                    rank[3] = card[x];
                }
            }

            //This checks if there is a two of a kind.  If the same numbered card is two, then that means there is a pair.
            if (count == 2) {
                twoOfAKind++;
            } else if (count == 3) {
                //This checks for three of a kind.  The scan then skips the three's other two cards and goes on to a possible pair after them.
                threeOfAKind = 1;
                x += 2;
            } else if (count == 4){
                // Four or five equal cards settle the hand, so no further scan is needed.
                rank[0] = 7;
                return rank;
            } else if(count == 5) {
                rank [0] = 10;
                return rank;
            }
            //This resets the count
            count = 1;
        }

        //This is a check to see if any other statements are true and will return the right value afterwards.
        if(twoOfAKind == 1 && threeOfAKind == 0){
            rank[0] = 1;
            return rank;
        }else if(twoOfAKind == 2){
            rank[0] = 2;
            return rank;
        }else if(twoOfAKind == 0 && threeOfAKind == 1){
            rank[0] = 3;
            return rank;
        }else if(twoOfAKind == 1 && threeOfAKind == 1){
            rank[0] = 6;
            return rank;
        }
        return rank;
    }

    /**
     * This function is used to look for all flush ranking such as a Straight, Flush, Even Straight Flush and Odd Straight Flush.
     * @param card
     * @return
     */
    public static int getFlushRank(int[] card){
        //Odd and Even count hold how many cards are even and odd.
        int evenCount = 0;
        int oddCount = 0;
        //These keep track if all the cards are even or all odd.
        boolean evenFlush = false;
        boolean oddFlush = false;
        int flushRank = 0;

        //Straight counters, for easy identification of each type of straight.
        int straightCount = 0;
        int evenStraightCount = 0;
        int oddStraightCount = 0;

        //Loops five times to get an even or odd count.
        for(int x = 0; x < 5; x++){
            if(card[x] % 2 == 0){
                evenCount++;
            } else {
                oddCount++;
            }
        }
        //If five cards are not odd/even, it is neither a flush or a straight flush.
        if(evenCount == 5){
            flushRank = 5;
            evenFlush = true;
        } else if(oddCount == 5){
            flushRank = 5;
            oddFlush = true;
        }

        /*This checks to see if each card is one higher than the previous until the end of the loop to check if it is a straight
           it also checks if it is an even or odd straight flush if all the cards are even/odd.*/
        for(int x = 1; x < 5; x++){
            // Measuring every card against card[0] means any gap breaks the count short of 4. For
            // example, 3,4,5,6,7 gives differences 1,2,3,4.
            if(card[x] - card[0] == x){
                straightCount++;
            } else if(evenFlush == true && card[x] - card[0] == x * 2){
                evenStraightCount++;
            } else if(oddFlush == true && card[x] - card[0] == x * 2){
                oddStraightCount++;
            }
        }
        //These return all valid Flush ranks.
        if(evenStraightCount == 4){
            return 8;
        } else if(oddStraightCount == 4){
            return 9;
        } else if(straightCount == 4){
            return 4;
        } else{
            return flushRank;
        }
    }

    /**
     *  This function returns all information about the hand to be displayed on the screen.  Each type of hand is reflected here.
     * @param rank
     * @param card
     * @return
     */
    public static String[] getHandValueMessage(int[] rank, int[] card){
        //Initialize the output. The first line has the hand type, the second has the high card and the third might have an added note.
        String[] handValueMessage = {"","",""};

        handValueMessage[0] = handValueMessage[0] + "Hand Value: ";

        switch(rank[0]){
            case 0:
                // With no same-rank code but a straight or flush, the first line keeps only the
                // prefix and the straight or flush text is appended below.
                if(rank[1] == 0){
                    handValueMessage[0] = handValueMessage[0] + "High Card";
                }
                break;
            case 1: //If there is one pair.
                handValueMessage[0] = handValueMessage[0] + "One pair";
                break;
            case 2: //If there are two pairs.
                handValueMessage[0] = handValueMessage[0] + "Two pairs ";
                break;
            case 3: //If there is a three of a kind.
                handValueMessage[0] = handValueMessage[0] + "Three of a kind";
                break;
            case 6: //If there is a three of a kind and a pair (also known as a full house).
                handValueMessage[0] = handValueMessage[0] + "Full house";
                break;
            case 7: //If there is a four of a kind.
                handValueMessage[0] = handValueMessage[0] + "Four of a kind";
                break;
            case 10://If there is a five of a kind.
                handValueMessage[0] = handValueMessage[0] + "Five of a kind";
                break;
            default:
                handValueMessage[0] = handValueMessage[0] + "Error";
                break;

        }
        //This just ensures there is a comma before a second message is displayed
        if(rank[1] > 0 && rank[0] > 0){
            handValueMessage[0] = handValueMessage[0] + ", ";
        }
        switch(rank[1]){ //The messages about straights and flushes go beside all the same value messages.
            case 4: //If there are five cards increasing in value by one.
                handValueMessage[0] = handValueMessage[0] + "Straight";
                break;
            case 5: //If there are all even or odd cards.
                handValueMessage[0] = handValueMessage[0] + "Flush";
                break;
            case 8://If the above is true and all the even numbers are increasing in value by two.
                handValueMessage[0] = handValueMessage[0] + "Even straight flush";
                break;
            case 9://If the above is true and all the odd numbers are increasing in value by two.
                handValueMessage[0] = handValueMessage[0] + "Odd straight flush";
                break;
        }
        handValueMessage[1] = handValueMessage[1] + "\nHigh Card: " + card[4]; //Displays the high card.
        return handValueMessage;
    }
    //This function grabs all the values and determines the winner of the game for the specified player count.
    public static String[] determineWinner(int[] rank1, int[] rank2, int[] rank3, int[] card1, int[] card2, int[] card3) {
        String[] winner = new String[3];
        winner[1] = "";
        //If Player 1's rank sum is higher than both other player's rank sum then display it and exit.
        if (rank1[2] > rank2[2] && rank1[2] > rank3[2]) {
            winner[0] = "Player 1 wins!";
            //If Player 2's rank sum is higher than both other player's rank sum then display it and exit.
        } else if (rank2[2] > rank1[2] && rank2[2] > rank3[2]) {
            winner[0] = "Player 2 wins!";
            //If the computer's rank sum is higher than both other player's rank sum then display it and exit.
        } else if (rank3[2] > rank1[2] && rank3[2] > rank2[2]) {
            winner[0] = "The Computer wins!";
            //This looks for ties.
        } else if(rank1[2] == rank2[2] && rank1[2] > rank3[2]){
            //If outer conditions are true then determine tie (or lack of) is determined.
            tieBreaker(rank1, rank2, card1, card2, winner,1,2);
        } else if(rank1[2] == rank3[2] && rank1[2] > rank2[2]){
            tieBreaker(rank1, rank3, card1, card3, winner,1,3);
        } else if (rank2[2] == rank3[2] && rank2[2] > rank1[2]){
            tieBreaker(rank2, rank3, card2, card3, winner,2,3);
        } else if(rank1[2] == rank2[2] && rank2[2] == rank3[2] && (rank1[3] != rank2[3] || rank2[3] != rank3[3])){
            //With all three sums equal, the highest repeated card (rank[3]) decides as the sums do above.
            return determineWinner(new int[] {0, 0, rank1[3], rank1[3]}, new int[] {0, 0, rank2[3], rank2[3]},
                                   new int[] {0, 0, rank3[3], rank3[3]}, card1, card2, card3);
            //All other ties
        } else if(rank1[2] == rank2[2] && rank2[2] == rank3[2]){
            // With all three sums and rank[3] equal, cards are compared from the highest index down.
            // A two-way lead at any position is handed to tieBreaker, which then compares the cards.
            int y = 4;
            //Loops five times to check the highest card out of all five.
            while(true){
                if(card1[y] > card2[y] && card1[y] > card3[y]){
                    winner[0] = "Player 1 wins!";
                    break;
                } else if(card2[y] > card1[y] && card2[y] > card3[y]){
                    winner[0] = "Player 2 wins!";
                    break;
                } else if(card3[y] > card1[y] && card3[y] > card2[y]){
                    winner[0] = "The Computer wins!";
                    break;
                } else if(card1[y] == card2[y] && card1[y] > card3[y]){
                    tieBreaker(rank1, rank2, card1, card2, winner,1,2);
                    break;
                } else if(card1[y] == card3[y] && card1[y] > card2[y]){
                    tieBreaker(rank1, rank3, card1, card3, winner,1,3);
                    break;
                } else if(card2[y] == card3[y] && card2[y] > card1[y]){
                    tieBreaker(rank2, rank3, card2, card3, winner,2,3);
                    break;
                } else if(y == 0){
                    winner[0] = "The game has ended in a tie.";
                    break;
                }
                y--;
            }
        }
        //If the computer is set up as a third player, then this changes the name displayed for readability.
        if(winner[0].equals("Player 3 wins!")){
            winner[0] = "The Computer wins!";
        }
        return winner;
    }

    /**
     * This tie breaker scenario doesn't happen very often.
     * @param rank1 Rank of player 1
     * @param rank2 Rank of player 2
     * @param card1 High card of player 1
     * @param card2 High card of player 2
     * @param winnerMessage Winner and high card message updated.
     * @param player1
     * @param player2
     */
    public static void tieBreaker(int[] rank1, int[] rank2, int[] card1, int[] card2, String[] winnerMessage, int player1, int player2){
        int y = 4;
        //Initially compare the same rank (e.g. pair/three of a kind) to determine a winner.
        if(rank1[3] > rank2[3]){ //This takes the highest value of another same rank.
            winnerMessage[0] = "Player " + player1 + " wins!";
            winnerMessage[1] = "Winning High Card: " + rank1[3];
        } else if(rank2[3] > rank1[3]){
            winnerMessage[0] = "Player " + player2 + " wins!";
            winnerMessage[1] = "Winning High Card: " + rank2[3];
        } else {
            //If they are still tied, the indivdual high card of an individual card is compared.
            while(true) {
                if (card1[y] > card2[y]) {
                    winnerMessage[0] = "Player " + player1 + " wins!";
                    winnerMessage[1] = "Winning High Card: " + card1[y];
                    break;
                } else if (card2[y] > card1[y]) {
                    winnerMessage[0] = "Player " + player2 + " wins!";
                    winnerMessage[1] = "Winning High Card: " + card2[y];
                    break;
                }else if(y == 0){
                    winnerMessage[0] = "The game has ended in a tie.";
                    winnerMessage[1] = "";
                    break;
                }
                y--;
            }
        }
    }
}
