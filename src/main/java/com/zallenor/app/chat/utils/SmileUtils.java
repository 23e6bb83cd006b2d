/*
 * Turns bracketed smiley codes in chat text into inline pictures. A static block compiles each
 * code, quoted as a literal, into a pattern mapped to its drawable. addSmiles scans a Spannable
 * once per pattern and lays an ImageSpan over every match, and getSmiledText wraps plain text in a
 * new Spannable first. containsKey tells whether a whole string is one of the codes.
 */
package com.zallenor.app.chat.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import com.zallenor.app.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat smileys: each is typed as a short code in brackets (the field named as its picture,
 * ee_1 ... ee_35, holds the code) and shown as its picture.
 */
public class SmileUtils {
	public static final String ee_1 = "[):]";
	public static final String ee_2 = "[:D]";
	public static final String ee_3 = "[;)]";
	public static final String ee_4 = "[:-o]";
	public static final String ee_5 = "[:p]";
	public static final String ee_6 = "[(H)]";
	public static final String ee_7 = "[:@]";
	public static final String ee_8 = "[:s]";
	public static final String ee_9 = "[:$]";
	public static final String ee_10 = "[:(]";
	public static final String ee_11 = "[:'(]";
	public static final String ee_12 = "[:|]";
	public static final String ee_13 = "[(a)]";
	public static final String ee_14 = "[8o|]";
	public static final String ee_15 = "[8-|]";
	public static final String ee_16 = "[+o(]";
	public static final String ee_17 = "[<o)]";
	public static final String ee_18 = "[|-)]";
	public static final String ee_19 = "[*-)]";
	public static final String ee_20 = "[:-#]";
	public static final String ee_21 = "[:-*]";
	public static final String ee_22 = "[^o)]";
	public static final String ee_23 = "[8-)]";
	public static final String ee_24 = "[(|)]";
	public static final String ee_25 = "[(u)]";
	public static final String ee_26 = "[(S)]";
	public static final String ee_27 = "[(*)]";
	public static final String ee_28 = "[(#)]";
	public static final String ee_29 = "[(R)]";
	public static final String ee_30 = "[({)]";
	public static final String ee_31 = "[(})]";
	public static final String ee_32 = "[(k)]";
	public static final String ee_33 = "[(F)]";
	public static final String ee_34 = "[(W)]";
	public static final String ee_35 = "[(D)]";

	private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

	/**
	 * A LinkedHashMap, so the patterns are always tried in the order the static block adds them,
	 * ee_1 first; where matches overlap, the span placed earlier blocks the later one.
	 */
	private static final Map<Pattern, Integer> emoticons = new LinkedHashMap<Pattern, Integer>();

	static {
		addPattern(emoticons, ee_1, R.drawable.ee_1);
		addPattern(emoticons, ee_2, R.drawable.ee_2);
		addPattern(emoticons, ee_3, R.drawable.ee_3);
		addPattern(emoticons, ee_4, R.drawable.ee_4);
		addPattern(emoticons, ee_5, R.drawable.ee_5);
		addPattern(emoticons, ee_6, R.drawable.ee_6);
		addPattern(emoticons, ee_7, R.drawable.ee_7);
		addPattern(emoticons, ee_8, R.drawable.ee_8);
		addPattern(emoticons, ee_9, R.drawable.ee_9);
		addPattern(emoticons, ee_10, R.drawable.ee_10);
		addPattern(emoticons, ee_11, R.drawable.ee_11);
		addPattern(emoticons, ee_12, R.drawable.ee_12);
		addPattern(emoticons, ee_13, R.drawable.ee_13);
		addPattern(emoticons, ee_14, R.drawable.ee_14);
		addPattern(emoticons, ee_15, R.drawable.ee_15);
		addPattern(emoticons, ee_16, R.drawable.ee_16);
		addPattern(emoticons, ee_17, R.drawable.ee_17);
		addPattern(emoticons, ee_18, R.drawable.ee_18);
		addPattern(emoticons, ee_19, R.drawable.ee_19);
		addPattern(emoticons, ee_20, R.drawable.ee_20);
		addPattern(emoticons, ee_21, R.drawable.ee_21);
		addPattern(emoticons, ee_22, R.drawable.ee_22);
		addPattern(emoticons, ee_23, R.drawable.ee_23);
		addPattern(emoticons, ee_24, R.drawable.ee_24);
		addPattern(emoticons, ee_25, R.drawable.ee_25);
		addPattern(emoticons, ee_26, R.drawable.ee_26);
		addPattern(emoticons, ee_27, R.drawable.ee_27);
		addPattern(emoticons, ee_28, R.drawable.ee_28);
		addPattern(emoticons, ee_29, R.drawable.ee_29);
		addPattern(emoticons, ee_30, R.drawable.ee_30);
		addPattern(emoticons, ee_31, R.drawable.ee_31);
		addPattern(emoticons, ee_32, R.drawable.ee_32);
		addPattern(emoticons, ee_33, R.drawable.ee_33);
		addPattern(emoticons, ee_34, R.drawable.ee_34);
		addPattern(emoticons, ee_35, R.drawable.ee_35);
	}

	private static void addPattern(Map<Pattern, Integer> map, String smile, int resource) {
		// The codes are full of regex metacharacters such as brackets, parentheses, '|' and '*',
		// so Pattern.quote makes each pattern match only its exact characters.
		map.put(Pattern.compile(Pattern.quote(smile)), resource);
	}

	/**
	 * Puts the smiley pictures over their codes in the text.
	 *
	 * @return whether any was put
	 */
	public static boolean addSmiles(Context context, Spannable spannable) {
		// Becomes true only when at least one span is set, so text without codes reports false and
		// keeps its spans.
		boolean hasChanges = false;
		for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {
			// Spans are added and removed but the text never changes, so the matcher's positions
			// stay valid while the loop edits the spannable.
			Matcher matcher = entry.getKey().matcher(spannable);
			while (matcher.find()) {
				boolean set = true;
				// Image spans lying wholly inside the match are replaced by the new one, which
				// stops repeated calls from stacking pictures. A span that reaches past either end
				// of the match leaves it without a picture.
				for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
					if (spannable.getSpanStart(span) >= matcher.start()
							&& spannable.getSpanEnd(span) <= matcher.end()) {
						spannable.removeSpan(span);
					} else {
						set = false;
						break;
					}
				}
				if (set) {
					hasChanges = true;
					// SPAN_EXCLUSIVE_EXCLUSIVE keeps characters later inserted at either edge of
					// the code outside the picture.
					spannable.setSpan(new ImageSpan(context, entry.getValue()), matcher.start(), matcher.end(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}
		return hasChanges;
	}

	/**
	 * Returns the new Spannable whether or not any code was found; the text passed in is never
	 * changed.
	 */
	public static Spannable getSmiledText(Context context, CharSequence text) {
		Spannable spannable = spannableFactory.newSpannable(text);
		addSmiles(context, spannable);
		return spannable;
	}

	/**
	 * Whether this is a smiley code.
	 */
	public static boolean containsKey(String key) {
		for (Pattern pattern : emoticons.keySet()) {
			// matches() needs the whole string to be one code, so "[:D]" gives true while "[:D]
			// hi" and "" give false.
			if (pattern.matcher(key).matches()) {
				return true;
			}
		}
		return false;
	}
}
