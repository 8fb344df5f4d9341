/*
 * Robolectric tests that walk the quiz path: the quiz list in MainActivity, one quiz activity per
 * set, the result dialog, and the best score shown back on the list. The twelve quiz classes are
 * found by name, js_quiz_1 to js_quiz_12. Their views are reached through id arrays that put
 * options, Next, question and score at the same indices for every layout. Best scores outlive a
 * quiz and show once MainActivity resumes. js_quiz_2.correctCount is static, so the tests check
 * that closing or recreating a quiz sets the running count back to zero.
 */
package com.norsara.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drawer → Quiz → a quiz set → ten questions → result → back to the list. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** Option 1-4, Next, question, running score, per quiz layout. */
    static final int[] SHARED = {R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.next_button,
            R.id.question_text, R.id.current_score};
    /**
     * Quizzes 6, 10 and 12 name their views differently; these arrays keep the SHARED order, so
     * index 4 is always Next, index 5 the question and index 6 the score.
     */
    static final int[] QUIZ_6 = {R.id.radioquesOne, R.id.radioquesTWo, R.id.radioquesThree, R.id.radioquesFour,
            R.id.next_ques, R.id.textviewQues, R.id.textviewScore};
    static final int[] QUIZ_10 = {R.id.answer1_10, R.id.answer2_10, R.id.answer3_10, R.id.answer4_10, R.id.next_10,
            R.id.TV_question_no_10, R.id.TV_current_score_10};
    static final int[] QUIZ_12 = {R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.next,
            R.id.question, R.id.o_score};

    /**
     * Every quiz number other than 6, 10 and 12 falls through to SHARED; for example, ids(3) and
     * ids(11) both give SHARED.
     */
    static int[] ids(int quiz) {
        return quiz == 6 ? QUIZ_6 : quiz == 10 ? QUIZ_10 : quiz == 12 ? QUIZ_12 : SHARED;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ListView openQuizList(MainActivity activity) {
        DrawerTest.select(activity, R.id.quiz);
        return activity.findViewById(R.id.listView);
    }

    /**
     * Joins a freshly built row's subtitle and title; for example, the second row of a set never
     * played reads "Quiz set 2 / Best Score: 0/10".
     */
    static String bestScoreRow(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(R.id.topic_subtitle)).getText() + " / "
                + ((TextView) view.findViewById(R.id.topic_title)).getText();
    }

    /**
     * Rows count from zero while classes count from one, so row 1 must start js_quiz_2. The class
     * is only known at run time, hence the lookup by name.
     */
    static Activity openQuiz(MainActivity activity, ListView list, int row) {
        list.performItemClick(null, row, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norsara.javascript.js_quiz_" + (row + 1), intent.getComponent().getClassName());
        return Robolectric.buildActivity(classOf(intent.getComponent().getClassName()), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(String className) {
        try {
            return (Class<? extends Activity>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as AssertionError so that a missing quiz class fails the test without every
            // caller declaring a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Answers js_quiz_2's current question rightly or wrongly, then taps Next. */
    static void answer(js_quiz_2 quiz, boolean right) {
        // Reads the quiz's own answer for the question on show. With right false it clicks the
        // first option whose text differs; if no option meets the condition, nothing is clicked
        // and Next meets no selection.
        String answer = quiz.correctAnswers[quiz.currentQuestion];
        for (int option : new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}) {
            RadioButton button = quiz.findViewById(option);
            if (button.getText().toString().equals(answer) == right) {
                button.performClick();
                break;
            }
        }
        quiz.findViewById(R.id.next_button).performClick();
    }

    /** Taps the options in turn until one is marked right, then taps Next. */
    static void answerRightly(Activity activity, int[] id) {
        for (int option = 0; option < 4; option++) {
            RadioButton button = activity.findViewById(id[option]);
            button.performClick();
            // radiobutton_border_1 is the background the quiz gives a right pick. The loop stops
            // there; if no option gets it, all four are clicked and Next is still tapped.
            if (shadowOf(button.getBackground()).getCreatedFromResId() == R.drawable.radiobutton_border_1) {
                break;
            }
        }
        activity.findViewById(id[4]).performClick();
    }

    /**
     * The result dialog is taken as the latest one shown, so it must appear during the tenth Next.
     */
    static Dialog playQuiz2(js_quiz_2 quiz, boolean right) {
        for (int question = 0; question < 10; question++) {
            answer(quiz, right);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theListSeedsZeroAndKeepsTheBestScore() {
        // The controller is kept so MainActivity can be paused, stopped and later resumed, which
        // is when the list shows the stored best scores again.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = openQuizList(main.get());
        assertEquals("Quiz", main.get().getSupportActionBar().getTitle().toString());
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("Quiz set 1 / Best Score: 0/10", bestScoreRow(list, 0));
        assertEquals("Quiz set 12 / Best Score: 0/10", bestScoreRow(list, 11));

        // Stopping MainActivity before a quiz opens mirrors a real launch; the row only changes
        // after the restart and resume below.
        main.pause().stop();
        js_quiz_2 quiz = (js_quiz_2) openQuiz(main.get(), list, 1);
        Dialog result = playQuiz2(quiz, true);
        assertEquals("10/10", text(quiz, R.id.current_score));
        assertEquals("Your Score: 10/10", ((TextView) result.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Congratulation your Score is above or equal to 70%.",
                ((TextView) result.findViewById(R.id.dialog_message)).getText().toString());
        // The dialog's button must finish the quiz, returning to the list.
        result.findViewById(R.id.dialog_button).performClick();
        assertTrue(quiz.isFinishing());
        main.restart().start().resume();
        assertEquals("Quiz set 2 / Best Score: 10/10", bestScoreRow(list, 1));

        // A lower score later leaves the best score alone.
        main.pause().stop();
        quiz = (js_quiz_2) openQuiz(main.get(), list, 1);
        // On reopening, the quiz shows the stored 10/10 as its best.
        assertEquals("10/10", text(quiz, R.id.best_score));
        // All ten wrong gives 0/10, below the 70% mark (7 of 10), and the row must still read
        // 10/10: a lower score never replaces the best.
        result = playQuiz2(quiz, false);
        assertEquals("Your Score: 0/10", ((TextView) result.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("Bad Luck your Score is below 70%.", ((TextView) result.findViewById(R.id.dialog_message)).getText().toString());
        main.restart().start().resume();
        assertEquals("Quiz set 2 / Best Score: 10/10", bestScoreRow(list, 1));
    }

    @Test
    public void everyQuizOpensFromTheListAndAnswersAQuestion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = openQuizList(main);
        for (int quiz = 1; quiz <= 12; quiz++) {
            Activity activity = openQuiz(main, list, quiz - 1);
            int[] id = ids(quiz);
            assertEquals("Quiz " + quiz, activity.getTitle().toString());
            assertTrue(text(activity, id[5]).startsWith("1. "));

            // Cancelling clears any vibration left from the previous quiz in this loop, so
            // isVibrating reflects only this pick.
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.cancel();
            RadioButton first = activity.findViewById(id[0]);
            first.performClick();
            // Instead of knowing the answer, the test reads the border the quiz drew: border_1
            // means right, border_2 wrong. Either way the other three options are disabled, and
            // only a wrong pick vibrates.
            int marked = shadowOf(first.getBackground()).getCreatedFromResId();
            boolean right = marked == R.drawable.radiobutton_border_1;
            assertTrue(right || marked == R.drawable.radiobutton_border_2);
            for (int other = 1; other < 4; other++) {
                assertFalse(activity.findViewById(id[other]).isEnabled());
            }
            assertEquals(!right, shadowOf(vibrator).isVibrating());

            activity.findViewById(id[4]).performClick();
            assertTrue(text(activity, id[5]).startsWith("2. "));
            // One right pick moves the score to "1/10", a wrong one leaves "0/10".
            assertEquals((right ? 1 : 0) + "/10", text(activity, id[6]));
            assertTrue(activity.findViewById(id[1]).isEnabled());
            // Closing the quiz returns to the same MainActivity, whose list opens the next quiz on
            // the following pass.
            activity.onBackPressed();
        }
    }

    @Test
    public void nextWithNothingChosenCountsNothing() {
        // Quiz 2 stands for every SHARED layout and 6, 10 and 12 for their own, so each id layout
        // is tried once; the quizzes are built directly, with no intent.
        for (int quiz : new int[]{2, 6, 10, 12}) {
            Activity activity = Robolectric.buildActivity(classOf("com.norsara.javascript.js_quiz_" + quiz)).setup().get();
            int[] id = ids(quiz);
            String score = text(activity, id[6]);
            activity.findViewById(id[4]).performClick();
            assertEquals("Please select option", ShadowToast.getTextOfLatestToast());
            assertTrue(text(activity, id[5]).startsWith("1. "));
            assertEquals(score, text(activity, id[6]));
        }
    }

    @Test
    public void aRecreatedQuizStartsAgainWithItsCountAtZero() {
        // If the count survived recreation, the second right answer would show 2/10; the test
        // expects 1/10, so a rebuilt quiz must start counting from zero.
        for (int quiz = 1; quiz <= 12; quiz++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(classOf("com.norsara.javascript.js_quiz_" + quiz)).setup();
            int[] id = ids(quiz);
            answerRightly(controller.get(), id);
            assertEquals("1/10", text(controller.get(), id[6]));
            controller.recreate();
            Activity activity = controller.get();
            assertTrue(text(activity, id[5]).startsWith("1. "));
            answerRightly(activity, id);
            assertEquals("quiz " + quiz, "1/10", text(activity, id[6]));
            activity.onBackPressed();
        }
    }

    @Test
    public void exitBackAndUpCloseTheQuizAndResetTheCount() {
        // Way 0 taps the exit button, way 1 presses Back, and way 2 taps the action bar's Up item.
        // Since correctCount is static, a way that skipped the reset would make the next pass read
        // 2 instead of 1.
        for (int way = 0; way < 3; way++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            js_quiz_2 quiz = (js_quiz_2) openQuiz(main, openQuizList(main), 1);
            answer(quiz, true);
            assertEquals(1, js_quiz_2.correctCount);
            if (way == 0) {
                quiz.findViewById(R.id.exit_button).performClick();
            } else if (way == 1) {
                quiz.onBackPressed();
            } else {
                shadowOf(quiz).clickMenuItem(android.R.id.home);
            }
            assertTrue(quiz.isFinishing());
            assertEquals(0, js_quiz_2.correctCount);
        }
    }
}
