package com.example.dabutaizha.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import com.example.dabutaizha.lines.ui.MainActivity;
import com.example.dabutaizha.lines.ui.ShareActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class ShareTest extends AppTest {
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
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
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
        assertEquals(SENTENCE + "\n星河彼岸 林远", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // WeChat is not on this device, so that share fails and says so.
        phone.tap(card.getString(R.string.share_send));
        phone.tap("微信");
        assertTrue(phone.toasts().contains(card.getString(R.string.share_failed)));
    }
}
