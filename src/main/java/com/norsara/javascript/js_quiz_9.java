/*
 * Reuses js_quiz_1's whole screen and replaces only its data. An instance initializer swaps the
 * title, store key and three arrays. The insetsListener override supplies Quiz9InsetsListener,
 * whose callback comes back through applyWindowInsets to the inherited applyInsets.
 */
package com.norsara.javascript;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

import app.quiz.Quiz9InsetsListener;

/** Quiz 9: js_quiz_1's screen and rules with its own questions and best score under key "9". */
public class js_quiz_9 extends js_quiz_1 {

    {
        // This block runs after js_quiz_1's field initializers and before onCreate, so onCreate's
        // setTitle, best-score read and shuffle all see these values.
        title = "Quiz 9";
        scoreKey = "9";
        // Must stay ten entries long: questions.length drives the shuffle and the end of the quiz,
        // while the score line and the result text assume 10.
        questions = new String[]{
                "Which method adds an element to the end of an array?",
                "What does JSON.stringify({a: 1}) return?",
                "Which keyword creates an object from a class?",
                "What is the value of Boolean(\"\")?",
                "Which method removes the last element of an array?",
                "What does Math.max(3, 7, 5) return?",
                "Which statement leaves a loop at once?",
                "Which method returns an array of an object's own keys?",
                "What does \"abc\".toUpperCase() return?",
                "Which keyword makes a function always return a promise?"
        };

        correctAnswers = new String[]{
                "push()",
                "A string",
                "new",
                "false",
                "pop()",
                "7",
                "break",
                "Object.keys()",
                "\"ABC\"",
                "async"
        };

        // Four per question, in the same order as questions. For example, question 6 (Math.max)
        // reads choices[20] to choices[23], whose third entry "7" is its answer.
        choices = new String[]{
                "push()", "pop()", "shift()", "unshift()",
                "An object", "A string", "An array", "A number",
                "this", "new", "class", "create",
                "true", "false", "undefined", "null",
                "push()", "pop()", "slice()", "shift()",
                "3", "5", "7", "15",
                "continue", "break", "return", "exit",
                "Object.values()", "Object.entries()", "Object.keys()", "Object.assign()",
                "\"Abc\"", "\"abc\"", "\"ABC\"", "undefined",
                "await", "yield", "defer", "async"
        };
    }

    public static WindowInsetsCompat applyWindowInsets(AppBarLayout appBarLayout, View view, WindowInsetsCompat insets) {
        return applyInsets(appBarLayout, view, insets);
    }

    @Override
    OnApplyWindowInsetsListener insetsListener(AppBarLayout appBarLayout) {
        return new Quiz9InsetsListener(appBarLayout);
    }
}
