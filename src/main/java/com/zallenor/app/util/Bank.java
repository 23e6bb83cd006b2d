/*
 * Checks a card number's length and its Luhn check digit.
 */
package com.zallenor.app.util;

/**
 * Bank card number check.
 */
public class Bank {

	/**
	 * True when cardId is 13 to 19 digits whose last digit is the Luhn check digit of the others.
	 */
	public static boolean checkBankCard(String cardId) {
		// Null, letters, spaces and lengths outside 13 to 19 all fail here, before any sum is
		// made.
		if (cardId == null || !cardId.matches("\\d{13,19}")) {
			return false;
		}
		int sum = 0;
		boolean twice = false;
		// From the last digit leftwards, every second digit is doubled (9 taken off above 9).
		for (int i = cardId.length() - 1; i >= 0; i--) {
			int d = cardId.charAt(i) - '0';
			if (twice) {
				d *= 2;
				if (d > 9) {
					d -= 9;
				}
			}
			sum += d;
			twice = !twice;
		}
		// Example: for 4111111111111111, the doubled 4 gives 8, the seven doubled 1s give 14 and
		// the eight plain 1s give 8, so the sum is 30 and the number is valid.
		return sum % 10 == 0;
	}
}
