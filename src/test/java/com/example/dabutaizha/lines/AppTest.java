package com.example.dabutaizha.lines;

import com.bumptech.glide.Glide;
import com.example.dabutaizha.lines.api.ApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;

import site.QuoteSite;
import start.Phone;

/**
 * Runs the app under Robolectric against the website stand-in, serving its shipped data file. One
 * site serves every test, since ApiFactory keeps the Retrofit it builds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static QuoteSite site;

    protected Phone phone;

    protected static synchronized QuoteSite site() throws IOException {
        if (site == null) {
            site = QuoteSite.start(QuoteSite.DEFAULT_DATA);
            System.setProperty("lines.juzimi.url", site.url());
            System.setProperty("lines.wufazhuce.url", site.url());
        }
        return site;
    }

    /** The requests made since the given count, in order. */
    protected static java.util.List<String> requestsSince(int count) throws IOException {
        java.util.List<String> all = site().requests();
        return all.subList(count, all.size());
    }

    /** Points the two APIs at other sites; ApiFactory builds them again when next asked. */
    protected static void pointApisAt(String quotes, String pictures) throws ReflectiveOperationException {
        System.setProperty("lines.juzimi.url", quotes);
        System.setProperty("lines.wufazhuce.url", pictures);
        for (String api : new String[]{"juzimiApi", "wufazhuceApi"}) {
            Field field = ApiFactory.class.getDeclaredField(api);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Before
    public void startSite() throws IOException {
        site();
        phone = new Phone();
    }

    @After
    public void tearDownGlideAndApis() throws Exception {
        Glide.tearDown();
        pointApisAt(site().url(), site().url());
    }
}
