/*
 * Covers the publisher exam reached from the publish settings. A full run answers the three
 * questions, submits through the confirm dialog and checks the result screen, the saved pass flag
 * and the explanations. An empty run submits without answering and shows a fail, all-zero saved
 * choices and a retake. The settings screen then reports the exam state and sends a later tap
 * straight back to the result.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** The publisher exam (publish centre → 设置 → 发布考试): answer, submit, result, explanations, retake. */
@RunWith(RobolectricTestRunner.class)
public class PublishExamActivityTest {
    private AppHost host;
    private Store store;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        store = host.server.store();
    }

    /**
     * Reuses the settings helper from PublishSettingActivityTest, then taps the exam band.
     */
    private PublishExamActivity openExam() {
        host.click(PublishSettingActivityTest.openSettings(host).findViewById(R.id.band_exam));
        return host.top(PublishExamActivity.class);
    }

    /** Taps option (0 = A) of the question the pager shows. */
    private void answer(PublishExamActivity exam, String question, int option) {
        // The question is found by its text inside the pager. Its options list is a sibling under
        // the same parent, which is why the lookup climbs one level.
        View page = AppStart.findText(exam.recyclerView, question);
        RecyclerView options = ((View) page.getParent()).findViewById(R.id.recyclerView);
        // The option index is the child position in the options list. This only works while that
        // child is laid out.
        host.click(options.getChildAt(option));
    }

    @Test
    public void passingTheExamShowsTheResultAndExplanations() {
        PublishExamActivity exam = openExam();
        // The counter text ends in "/3": three questions.
        assertEquals("/3", exam.tvNum.getText().toString());
        // Options 1 and 2 on the first two questions count as correct. Option 1 on the third does
        // not: its explanation below gives A as the answer.
        answer(exam, "任务步骤应该如何填写", 1);
        answer(exam, "用户提交的截图不符合要求时应该", 2);
        answer(exam, "以下哪类任务可以发布", 1);
        // Submitting goes through a confirmation dialog. Its submit button finishes the exam.
        host.click(host.dialog().findViewById(R.id.submit));

        PublishExamResultActivity result = host.top(PublishExamResultActivity.class);
        assertEquals("2", result.yNum.getText().toString());
        assertEquals("1", result.nNum.getText().toString());
        // Two right out of three gives 66%: the percentage is cut off, not rounded to 67.
        assertEquals("66%", result.bfb.getText().toString());
        assertEquals("重新答题1次", result.tvAgain.getText().toString());
        // Passing sets test_ren to 1 on the user stored on the server.
        assertEquals(1, store.currentUser().get("test_ren").getAsInt());

        host.click(result.tvLook);
        RecyclerView explanations = host.top(PublishExamExplainActivity.class).recyclerView;
        // Position 2 may not be laid out yet, so the list is scrolled and settled before the row
        // is read.
        explanations.scrollToPosition(2);
        host.settle();
        View explained = explanations.getLayoutManager().findViewByPosition(2);
        assertTrue(AppStart.shows(explained, "以下哪类任务可以发布"));
        assertEquals("A", ((TextView) explained.findViewById(R.id.zqda)).getText().toString());
        assertTrue(AppStart.shows(explained, "赌博类"));
        assertTrue(AppStart.shows(explained, "平台禁止发布违法违规任务。"));

        // Two backs leave the explanation and result screens and return to the settings.
        host.back();
        host.back();
        PublishSettingActivity settings = host.top(PublishSettingActivity.class);
        assertEquals("已认证", settings.isExam.getText().toString());
        // Once passed, the exam band opens the saved result instead of a new exam.
        host.click(settings.findViewById(R.id.band_exam));
        assertEquals("2", host.top(PublishExamResultActivity.class).yNum.getText().toString());
    }

    @Test
    public void unansweredExamFailsAndCanBeRetaken() {
        PublishExamActivity exam = openExam();
        // Tapping the counter skips straight to the submit dialog without any answers.
        host.click(exam.tvNum);
        host.click(host.dialog().findViewById(R.id.submit));
        PublishExamResultActivity result = host.top(PublishExamResultActivity.class);
        assertEquals("很遗憾！本次考试成绩不合格，继续加油", result.tvTopMessage.getText().toString());
        assertEquals("0%", result.bfb.getText().toString());
        // Every saved answer has choose 0, meaning unanswered.
        for (com.google.gson.JsonElement a : store.currentUser().getAsJsonArray("exam")) {
            assertEquals(0, ((JsonObject) a).get("choose").getAsInt());
        }

        // Retaking reopens a fresh exam with the same three questions.
        host.click(result.tvAgain);
        assertEquals("/3", host.top(PublishExamActivity.class).tvNum.getText().toString());
    }
}
