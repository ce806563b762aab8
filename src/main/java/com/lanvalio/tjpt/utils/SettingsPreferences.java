/*
 * Stores app settings in the default SharedPreferences: voice prompts for two modes, whether
 * images are saved, a difficulty level and a sequence of ints. Every accessor reads the static
 * preferences field, so initialize must run first; until then each call fails with a
 * NullPointerException. Setters write asynchronously with apply. The sequence is kept as one
 * ';'-separated string: joinInts writes it, and the two split methods read it back, differing only
 * in returning an array or a List.
 */
package com.lanvalio.tjpt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lanvalio.tjpt.R;

import java.util.ArrayList;
import java.util.List;

public final class SettingsPreferences
{
	private static final char SEPARATOR = ';';
	private static final String	COMPARE_MODE_VOICE_KEY            = "key_compare_mode_voice";
	private static final String	INTERACTIVE_LIVENESS_VOICE_KEY    = "key_interactive_liveness_voice";
	private static final String	DIFFICULTY_KEY                    = "key_difficulty";
	private static final String	SEQUENCE_KEY                      = "key_sequence";
	private static final String	RANDOM_SEQUENCE_KEY               = "key_random_sequence";
	private static final String	SAVE_INTERACTIVE_IMAGE_KEY        = "key_save_interactive_image";
	private static final String	SAVE_SILENT_IMAGE_KEY             = "key_save_silent_image";
	/**
	 * The default sequence is stored as the text "0;1;3;2", which parses to 0, 1, 3, 2.
	 */
	private static final String	DEFAULT_SEQUENCE                  = String.valueOf(0) + ";1;3;2";

	private static SharedPreferences preferences                  = null;

	public static void initialize(Context context)
	{
		// Holding the default preferences statically lets all later calls work without a Context.
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean isCompareModeVoice()
	{
		return preferences.getBoolean(COMPARE_MODE_VOICE_KEY, true);
	}

	public static void setCompareModeVoice(boolean playVoice)
	{
		preferences.edit().putBoolean(COMPARE_MODE_VOICE_KEY, playVoice).apply();
	}

	public static boolean isInteractiveLivenessVoice()
	{
		return preferences.getBoolean(INTERACTIVE_LIVENESS_VOICE_KEY, true);
	}

	public static void setInteractiveLivenessVoice(boolean playVoice)
	{
		preferences.edit().putBoolean(INTERACTIVE_LIVENESS_VOICE_KEY, playVoice).apply();
	}

	public static boolean isSaveInteractiveImage()
	{
		return preferences.getBoolean(SAVE_INTERACTIVE_IMAGE_KEY, false);
	}

	public static void setSaveInteractiveImage(boolean saveImage)
	{
		preferences.edit().putBoolean(SAVE_INTERACTIVE_IMAGE_KEY, saveImage).apply();
	}

	public static boolean isSaveSilentImage()
	{
		return preferences.getBoolean(SAVE_SILENT_IMAGE_KEY, false);
	}

	public static void setSaveSilentImage(boolean saveImage)
	{
		preferences.edit().putBoolean(SAVE_SILENT_IMAGE_KEY, saveImage).apply();
	}

	public static int getDifficulty()
	{
		// Defaults to 2 when no level was saved.
		return preferences.getInt(DIFFICULTY_KEY, 2);
	}

	public static int getDifficultyStringRes()
	{
		// Maps levels 1 to 4 to label resources. Any other stored level yields -1, which is not a
		// valid resource id, so callers need to check for it.
		switch (preferences.getInt(DIFFICULTY_KEY, 2))
		{
		case 1:
			return R.string.easy;
		case 2:
			return R.string.normal;
		case 3:
			return R.string.hard;
		case 4:
			return R.string.hell;
		default:
			return -1;
		}
	}

	public static void setDifficulty(int level)
	{
		preferences.edit().putInt(DIFFICULTY_KEY, level).apply();
	}

	public static int[] getSequence()
	{
		return splitToInts(preferences.getString(SEQUENCE_KEY, DEFAULT_SEQUENCE), SEPARATOR, false);
	}

	public static List<Integer> getSequenceList()
	{
		return splitToIntList(preferences.getString(SEQUENCE_KEY, DEFAULT_SEQUENCE), SEPARATOR, false);
	}

	public static void setSequence(int[] sequence)
	{
		// Writes the whole array. An empty array is stored as an empty string, which reads back as
		// an empty sequence.
		preferences.edit().putString(SEQUENCE_KEY, joinInts(sequence, SEPARATOR, 0, sequence.length)).apply();
	}

	public static void setSequenceList(List<Integer> sequence)
	{
		preferences.edit().putString(SEQUENCE_KEY, joinInts(IntListConverter.toIntArray(sequence), SEPARATOR, 0, sequence.size())).apply();
	}

	public static boolean isRandomSequence()
	{
		return preferences.getBoolean(RANDOM_SEQUENCE_KEY, true);
	}

	public static void setRandomSequence(boolean random)
	{
		preferences.edit().putBoolean(RANDOM_SEQUENCE_KEY, random).apply();
	}

	/**
	 * Joins array[startIndex] up to but excluding endIndex. Returns null for a null array and ""
	 * when the range is empty or reversed.
	 */
	private static String joinInts(int[] array, char separator, int startIndex, int endIndex)
	{
		if (array == null)
		{
			return null;
		}
		int bufSize = endIndex - startIndex;
		if (bufSize <= 0)
		{
			return "";
		}
		// The capacity guess is the count times the first element's digit count plus one. For 0,
		// 1, 3, 2 that is 4 * 2 = 8, for the 7-character "0;1;3;2". A poor guess only makes the
		// StringBuilder grow.
		bufSize *= (String.valueOf(array[startIndex]).length() + 1);
		final StringBuilder buf = new StringBuilder(bufSize);
		for (int i = startIndex; i < endIndex; i++)
		{
			if (i > startIndex)
			{
				buf.append(separator);
			}
			buf.append(array[i]);
		}
		return buf.toString();
	}

	// Empty tokens are skipped unless preserveAllTokens is set
	private static int[] splitToInts(String str, char separatorChar, boolean preserveAllTokens)
	{
		// Returns null for null input and an empty array for "". With preserveAllTokens false, as
		// every caller passes it, ";1;;3;" yields 1 and 3. Any non-numeric token throws
		// NumberFormatException.
		if (str == null)
		{
			return null;
		}
		final int len = str.length();
		if (len == 0)
		{
			return new int[0];
		}
		final List<Integer> list = new ArrayList<>();
		int i = 0, start = 0;
		boolean match = false;
		boolean lastMatch = false;
		while (i < len)
		{
			// At a separator, the pending token is added only if characters were seen since the
			// last separator; scanning then restarts just after it.
			if (str.charAt(i) == separatorChar)
			{
				if (match || preserveAllTokens)
				{
					list.add(Integer.parseInt(str.substring(start, i)));
					match = false;
					lastMatch = true;
				}
				start = ++i;
				continue;
			}
			lastMatch = false;
			match = true;
			i++;
		}
		// Adds the token left after the last separator; in "0;1;3;2" this is the final 2.
		if (match || (preserveAllTokens && lastMatch))
		{
			list.add(Integer.parseInt(str.substring(start, i)));
		}
		final int[] ints = new int[list.size()];
		for (int index = 0; index < list.size(); index++)
		{
			ints[index] = list.get(index);
		}
		return ints;
	}

	// Empty tokens are skipped unless preserveAllTokens is set
	private static List<Integer> splitToIntList(String str, char separatorChar, boolean preserveAllTokens)
	{
		// Runs the same scan as splitToInts but returns the ArrayList directly. Null input gives
		// null and "" gives an empty list.
		if (str == null)
		{
			return null;
		}
		final int len = str.length();
		if (len == 0)
		{
			return new ArrayList<>();
		}
		final List<Integer> list = new ArrayList<>();
		int i = 0, start = 0;
		boolean match = false;
		boolean lastMatch = false;
		while (i < len)
		{
			if (str.charAt(i) == separatorChar)
			{
				if (match || preserveAllTokens)
				{
					list.add(Integer.parseInt(str.substring(start, i)));
					match = false;
					lastMatch = true;
				}
				start = ++i;
				continue;
			}
			lastMatch = false;
			match = true;
			i++;
		}
		if (match || (preserveAllTokens && lastMatch))
		{
			list.add(Integer.parseInt(str.substring(start, i)));
		}
		return list;
	}
}
