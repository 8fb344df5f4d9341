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
	// Hyphenation frequency used unless set: 1 on API 23+, 0 below
	static final int n = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M ? 1 : 0;
	
	private CharSequence a;
	private final TextPaint b;
	private final int c;
	private Layout.Alignment f;
	
	private int g;
	
	private TextUtils.TruncateAt m;
	
	private int j;
	
	private int d;
	private int e;
	
	private boolean k;
	
	private float h;
	private float i;
	private boolean l;
	
	private m_2(CharSequence text, TextPaint paint, int width) {
		this.a = text;
		this.b = paint;
		this.c = width;
		d = 0;
		// By default the whole text is laid out. a() clamps this end index to the text it actually
		// lays out.
		e = text.length();
		f = Layout.Alignment.ALIGN_NORMAL;
		// Integer.MAX_VALUE means no line limit. Only the value 1 triggers the ellipsizing and
		// alignment handling in a().
		g = Integer.MAX_VALUE;
		h = 0f;
		i = 1f;
		j = n;
		k = true;
		m = null;
	}
	
	public static m_2 c(CharSequence text, TextPaint paint, int width) {
		return new m_2(text, paint, width);
	}
	
	/**
	 * Null text is replaced by an empty string. Below API 23 the hidden constructor is used, and
	 * any failure there is rethrown wrapped in a_2.
	 */
	public StaticLayout a() throws m_2.a_2 {
		if (a == null) {
			a = "";
		}
		
		// A negative width is clamped to 0 before it reaches ellipsizing or the layout.
		int textWidth = Math.max(0, c);
		CharSequence modifiedText = a;
		if (g == 1) {
			modifiedText = TextUtils.ellipsize(modifiedText, b, textWidth, m);
		}
		
		// Ellipsizing can shorten the text, so the end index must not pass its length. For
		// example, 40 chars cut to 15 gives an end of 15.
		e = Math.min(modifiedText.length(), e);
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			// This overwrites f on the instance, so it still applies if a() is called again.
			if (l && g == 1) {
				f = Layout.Alignment.ALIGN_OPPOSITE;
			}
			StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(modifiedText, d, e, b, textWidth);
			layoutBuilder.setAlignment(f);
			layoutBuilder.setIncludePad(k);
			layoutBuilder.setTextDirection(l ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
			if (m != null) {
				layoutBuilder.setEllipsize(m);
			}
			layoutBuilder.setMaxLines(g);
			// Line spacing is only set when it differs from the defaults of 0 added and a 1x
			// multiplier.
			if (h != 0f || i != 1f) {
				layoutBuilder.setLineSpacing(h, i);
			}
			// Hyphenation frequency is applied only when more than one line is allowed.
			if (g > 1) {
				layoutBuilder.setHyphenationFrequency(j);
			}
			return layoutBuilder.build();
		} else {
			b();
			try {
				// Arguments must match the signature looked up in b(), in the same order.
				return Preconditions.checkNotNull(p)
					.newInstance(
						modifiedText,
						d,
						e,
						b,
						textWidth,
						f,
						Preconditions.checkNotNull(q),
						1.0F,
						0.0F,
						k,
						null,
						textWidth,
						g);
			} catch (Exception exception) {
				throw new a_2(exception);
			}
		}
	}
	
	public m_2 d(Layout.Alignment alignment) {
		this.f = alignment;
		return this;
	}
	
	public m_2 e(TextUtils.TruncateAt ellipsize) {
		this.m = ellipsize;
		return this;
	}
	
	public m_2 f(int hyphenationFrequency) {
		this.j = hyphenationFrequency;
		return this;
	}
	
	public m_2 g(boolean includePad) {
		this.k = includePad;
		return this;
	}
	
	public m_2 h(boolean isRtl) {
		this.l = isRtl;
		return this;
	}
	
	public m_2 i(float spacingAdd, float spacingMulti) {
		h = spacingAdd;
		i = spacingMulti;
		return this;
	}
	
	public m_2 j(int maxLines) {
		this.g = maxLines;
		return this;
	}
	
	static class a_2 extends Exception {
		a_2(Throwable cause) {
			super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
		}
	}
	
	/**
	 * Static and shared by all instances. It is set only after a successful lookup, so a failed
	 * lookup is retried on the next call.
	 */
	private static boolean o;
	
	private static Constructor<StaticLayout> p;
	
	private static Object q;
	
	// Looks up the hidden StaticLayout constructor once, for API levels below 23
	private void b() throws m_2.a_2 {
		if (o) {
			return;
		}
		
		try {
			boolean isTextAlignmentAccessible =
				l && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
			q =
				isTextAlignmentAccessible ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
			p =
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
			p.setAccessible(true);
			o = true;
		} catch (Exception exception) {
			throw new m_2.a_2(exception);
		}
	}
}
