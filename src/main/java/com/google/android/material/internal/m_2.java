package com.google.android.material.internal;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import java.lang.reflect.Constructor;

/**
 * Builds a StaticLayout from text, paint and width. Everything not set through the chained setters
 * keeps the default chosen in the constructor.
 */
final class m_2 {
	// Hyphenation frequency used unless set: normal on API 23+, none below
	static final int DEFAULT_HYPHENATION_FREQUENCY = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
		? Layout.HYPHENATION_FREQUENCY_NORMAL : Layout.HYPHENATION_FREQUENCY_NONE;
	
	private CharSequence source;
	private final TextPaint paint;
	private final int width;
	private Layout.Alignment alignment;
	
	private int maxLines;
	
	private TextUtils.TruncateAt ellipsize;
	
	private int hyphenationFrequency;
	
	private int start;
	private int end;
	
	private boolean includePad;
	
	private float lineSpacingAdd;
	private float lineSpacingMultiplier;
	private boolean isRtl;
	
	private m_2(CharSequence text, TextPaint paint, int width) {
		this.source = text;
		this.paint = paint;
		this.width = width;
		start = 0;
		// By default the whole text is laid out. build() clamps this end index to the text it actually
		// lays out.
		end = text.length();
		alignment = Layout.Alignment.ALIGN_NORMAL;
		// Integer.MAX_VALUE means no line limit. Only the value 1 triggers the ellipsizing and
		// alignment handling in build().
		maxLines = Integer.MAX_VALUE;
		lineSpacingAdd = 0f;
		lineSpacingMultiplier = 1f;
		hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
		includePad = true;
		ellipsize = null;
	}
	
	public static m_2 obtain(CharSequence text, TextPaint paint, int width) {
		return new m_2(text, paint, width);
	}
	
	/**
	 * Null text is replaced by an empty string. Below API 23 the hidden constructor is used, and
	 * any failure there is rethrown wrapped in StaticLayoutException.
	 */
	public StaticLayout build() throws m_2.StaticLayoutException {
		if (source == null) {
			source = "";
		}
		
		// A negative width is clamped to 0 before it reaches ellipsizing or the layout.
		int textWidth = Math.max(0, width);
		CharSequence modifiedText = source;
		if (maxLines == 1) {
			modifiedText = TextUtils.ellipsize(modifiedText, paint, textWidth, ellipsize);
		}
		
		// Ellipsizing can shorten the text, so the end index must not pass its length. For
		// example, 40 chars cut to 15 gives an end of 15.
		end = Math.min(modifiedText.length(), end);
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			// This overwrites alignment on the instance, so it still applies if build() is called again.
			if (isRtl && maxLines == 1) {
				alignment = Layout.Alignment.ALIGN_OPPOSITE;
			}
			StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(modifiedText, start, end, paint, textWidth);
			layoutBuilder.setAlignment(alignment);
			layoutBuilder.setIncludePad(includePad);
			layoutBuilder.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
			if (ellipsize != null) {
				layoutBuilder.setEllipsize(ellipsize);
			}
			layoutBuilder.setMaxLines(maxLines);
			// Line spacing is only set when it differs from the defaults of 0 added and a 1x
			// multiplier.
			if (lineSpacingAdd != 0f || lineSpacingMultiplier != 1f) {
				layoutBuilder.setLineSpacing(lineSpacingAdd, lineSpacingMultiplier);
			}
			// Hyphenation frequency is applied only when more than one line is allowed.
			if (maxLines > 1) {
				layoutBuilder.setHyphenationFrequency(hyphenationFrequency);
			}
			return layoutBuilder.build();
		} else {
			createConstructorWithReflection();
			try {
				// Arguments must match the signature looked up in createConstructorWithReflection(), in the
				// same order.
				return Preconditions.checkNotNull(constructor)
					.newInstance(
						modifiedText,
						start,
						end,
						paint,
						textWidth,
						alignment,
						Preconditions.checkNotNull(textDirectionHeuristic),
						1.0F,
						0.0F,
						includePad,
						null,
						textWidth,
						maxLines);
			} catch (Exception exception) {
				throw new StaticLayoutException(exception);
			}
		}
	}
	
	public m_2 setAlignment(Layout.Alignment alignment) {
		this.alignment = alignment;
		return this;
	}
	
	public m_2 setEllipsize(TextUtils.TruncateAt ellipsize) {
		this.ellipsize = ellipsize;
		return this;
	}
	
	public m_2 setHyphenationFrequency(int hyphenationFrequency) {
		this.hyphenationFrequency = hyphenationFrequency;
		return this;
	}
	
	public m_2 setIncludePad(boolean includePad) {
		this.includePad = includePad;
		return this;
	}
	
	public m_2 setIsRtl(boolean isRtl) {
		this.isRtl = isRtl;
		return this;
	}
	
	public m_2 setLineSpacing(float spacingAdd, float spacingMulti) {
		lineSpacingAdd = spacingAdd;
		lineSpacingMultiplier = spacingMulti;
		return this;
	}
	
	public m_2 setMaxLines(int maxLines) {
		this.maxLines = maxLines;
		return this;
	}
	
	static class StaticLayoutException extends Exception {
		StaticLayoutException(Throwable cause) {
			super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
		}
	}
	
	/**
	 * Static and shared by all instances. It is set only after a successful lookup, so a failed
	 * lookup is retried on the next call.
	 */
	private static boolean initialized;
	
	private static Constructor<StaticLayout> constructor;
	
	private static Object textDirectionHeuristic;
	
	// Looks up the hidden StaticLayout constructor once, for API levels below 23
	private void createConstructorWithReflection() throws m_2.StaticLayoutException {
		if (initialized) {
			return;
		}
		
		try {
			boolean isTextAlignmentAccessible =
				isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
			textDirectionHeuristic =
				isTextAlignmentAccessible ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
			constructor =
				StaticLayout.class.getDeclaredConstructor(
					CharSequence.class,
					int.class,
					int.class,
					TextPaint.class,
					int.class,
					Layout.Alignment.class,
					TextDirectionHeuristic.class,
					float.class,
					float.class,
					boolean.class,
					TextUtils.TruncateAt.class,
					int.class,
					int.class);
			// The constructor is not public, so it must be made accessible before newInstance.
			constructor.setAccessible(true);
			initialized = true;
		} catch (Exception exception) {
			throw new m_2.StaticLayoutException(exception);
		}
	}
}
