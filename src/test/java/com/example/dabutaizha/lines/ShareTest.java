/*
 * Tests ShareActivity, the card for one sentence: opening it from the hot list, saving it as a
 * JPEG in the Lines folder on external storage, the share panel's copy and WeChat entries, a card
 * too tall for a drawing cache, and a save that cannot write. saveCard opens a card directly with
 * a ShareInfo extra and returns the latest toast, for tests that need no list.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import com.example.dabutaizha.lines.model.ShareInfo;
import com.example.dabutaizha.lines.ui.MainActivity;
import com.example.dabutaizha.lines.ui.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class ShareTest extends AppTest {
    /**
     * The first hot sentence in the site's data; its article is 星河彼岸 and its writer 林远.
     */
    private static final String SENTENCE = "我们穿过整片星海，只为回到出发的地方。";

    @Test
    public void aSentenceOpensItsCardWhichSavesAsAJpeg() throws Exception {
        phone.start(MainActivity.class);
        phone.tap(SENTENCE);
        ShareActivity card = (ShareActivity) phone.top();
        assertTrue(phone.screen().containsAll(Arrays.asList(SENTENCE, "星河彼岸", "林远")));

        phone.tap(card.getString(R.string.share_save));
        assertTrue(phone.toasts().contains(card.getString(R.string.save_successd)));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Lines").listFiles();
        // Exactly one file: one save wrote one card.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the file is a JPEG by its content and
        // not only by its name.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void theSharePanelOffersWeixinMomentsAndCopy() {
        phone.start(MainActivity.class);
        phone.tap(SENTENCE);
        ShareActivity card = (ShareActivity) phone.top();
        phone.tap(card.getString(R.string.share_send));
        assertTrue(phone.screen().containsAll(Arrays.asList("微信", "朋友圈", "复制")));

        phone.tap("复制");
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the sentence, a line break, then the article and the writer separated by a
        // space.
        assertEquals(SENTENCE + "\n星河彼岸 林远", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // WeChat is not on this device, so that share fails and says so.
        phone.tap(card.getString(R.string.share_send));
        phone.tap("微信");
        assertTrue(phone.toasts().contains(card.getString(R.string.share_failed)));
    }

    @Test
    public void aPoemTooTallForADrawingCacheStillSaves() {
        StringBuilder poem = new StringBuilder();
        // 80 repeats of a nine-character line and a space make a card far taller than the screen.
        for (int i = 0; i < 80; i++) {
            poem.append("山高月小水落石出 ");
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_successd), saveCard(poem.toString()));
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "Lines").listFiles().length);
    }

    @Test
    public void aCardThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        // A file stands where the pictures folder should be.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Lines").createNewFile());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_failed), saveCard(SENTENCE));
        // No media-scan broadcast is sent for a card that was never written.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .noneMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
    }

    /** Opens the card as the lists do, taps save, and returns the toast it shows. */
    private static String saveCard(String content) {
        Bundle data = new Bundle();
        // share_info is the extra key the card reads its ShareInfo from.
        data.putParcelable("share_info", new ShareInfo("星河彼岸", "林远", content));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtras(data);
        // setup runs create, start, postCreate, resume and visible, so the card's views exist
        // before the click.
        ShareActivity card = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        card.findViewById(R.id.share_save).performClick();
        // Idling the main looper runs the work the click posted, so the save's toast is shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
