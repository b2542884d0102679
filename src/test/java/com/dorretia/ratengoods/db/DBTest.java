/*
 * Robolectric tests for the app's Room database: each test opens it through DB.init and
 * DB.getInstance, writes through its DAOs and reads the rows back, and the database and executor
 * are closed afterwards. Room refuses queries on the main thread, so the bodies run on a
 * single-thread executor through background, which rethrows the body's own failure. Paged queries
 * are read through page, and LiveData queries through ids, which keeps the main looper running
 * until a value arrives.
 */
package com.dorretia.ratengoods.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;

import com.dorretia.ratengoods.main.feed.FeedEntry;
import com.dorretia.ratengoods.network.client.api.DiscountClient.DiscountCard;
import com.dorretia.ratengoods.network.client.api.StoriesClient.Story;
import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao.AcquisitionParams;
import com.dorretia.ratengoods.purchase.dao.CartDao.Cart;
import com.dorretia.ratengoods.purchase.dao.CartPositionDao.CartPosition;
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao.CartWithPositions;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The database opens as the application opens it, and what the jobs store reads back through the
 * DAOs. Room refuses queries on the main thread, where Robolectric runs the test, so they run on
 * another thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBTest {
  /**
   * One thread, so background bodies run one at a time, in order.
   */
  private final ExecutorService io = Executors.newSingleThreadExecutor();

  private DB db;

  @Before
  public void open() {
    // init with the test's application must come before getInstance.
    DB.init(RuntimeEnvironment.getApplication());
    db = DB.getInstance();
  }

  @After
  public void close() {
    db.close();
    // Shutting the executor down lets its thread end once the last body is done.
    io.shutdown();
  }

  private void background(Runnable body) throws Throwable {
    try {
      // get() blocks until the body finishes; a failure inside it arrives wrapped in an
      // ExecutionException.
      io.submit(body).get();
    } catch (ExecutionException e) {
      // Unwrapped so JUnit reports the body's own AssertionError or exception.
      throw e.getCause();
    }
  }

  private static <T> List<T> page(DataSource.Factory<Integer, T> factory) {
    // The cast assumes the factory creates Room's limit-offset source; loadRange reads from offset
    // 0 and returns at most 50 rows.
    return ((LimitOffsetDataSource<T>) factory.create()).loadRange(0, 50);
  }

  @Test
  public void feedAndStoriesKeepTheirOrder() throws Throwable {
    background(() -> {
      db.feed().addFeedItems(Arrays.asList(new FeedEntry.FeedItem(null, 7, FeedEntry.Type.POST),
          new FeedEntry.FeedItem(null, 3, FeedEntry.Type.REVIEW)));
      // A new post goes above the rest, as the post editor puts it.
      db.feed().addFeedItems(new FeedEntry.FeedItem(db.feed().getFeedMinOrder() - 1, 9, FeedEntry.Type.POST));
      List<FeedEntry.FeedItem> feed = page(db.feed().getFeedItems());
      assertEquals(Arrays.asList(9L, 7L, 3L), Arrays.asList(feed.get(0).getId(), feed.get(1).getId(), feed.get(2).getId()));
      assertEquals(FeedEntry.Type.REVIEW, feed.get(2).getType());
      db.feed().deleteFeedItem(7, FeedEntry.Type.POST);
      // After the delete, the item has no order left.
      assertNull(db.feed().getFeedOrder(7, FeedEntry.Type.POST));

      db.stories().addStoryItems(new Story(0, 20, "b", "img", "url", 0, 0, null, null),
          new Story(0, 10, "a", "img", "url", 0, 0, null, null));
      // Story 20 was added first and must be read first.
      assertEquals(20L, page(db.stories().getStoryItems()).get(0).getId());
      db.stories().clearStoryItems();
      assertTrue(page(db.stories().getStoryItems()).isEmpty());
    });
  }

  @Test
  public void cartKeepsItsPositionsUntilDeleted() throws Throwable {
    background(() -> {
      OffsetDateTime now = OffsetDateTime.now();
      // blockingGet returns the generated key that the position and the lookups below use.
      long key = db.cartDao().createCart(new Cart(0, 100L, 5, "Shop", null, null, 1, null, 1,
          new BigDecimal("12.50"), now, now, 0)).blockingGet();
      db.cartPositionDao().createPosition(new CartPosition(0, 8L, key, "ext", new BigDecimal("2"), null,
          "Milk", null, null, null, null, null, null, null, null, false)).blockingGet();
      db.acquisitionParamsDao().createParams(new AcquisitionParams(100, 1, null, "Ann", null, null, null,
          null, null, null, null)).blockingGet();
      CartWithPositions cart = db.cartWithPositionsDao().getLastUnfinishedCartByShopId(5).blockingGet();
      assertEquals(key, cart.getCart().getIdKey());
      // BigDecimal equality also compares scale, so the amount must come back as 12.50, not 12.5.
      assertEquals(new BigDecimal("12.50"), cart.getCart().getAmount());
      assertEquals("Milk", cart.getPositions().get(0).getName());
      assertEquals(100L, (long) db.cartDao().getCartByCreatedAndShopId(now, 5).blockingGet().getId());
      assertEquals("Ann", db.acquisitionParamsDao().getParamsForCart(100).blockingGet().getFirstName());
      // Removing the cart takes its positions along.
      db.cartDao().deleteCart(cart.getCart()).blockingGet();
      assertTrue(db.cartPositionDao().getPositions(key).blockingGet().isEmpty());
      // No cart is found by the key, so the Maybe completes empty.
      assertTrue(db.cartWithPositionsDao().getCartWithPositionsById(key).isEmpty().blockingGet());
    });
  }

  @Test
  public void historiesCardsAndMatchesReadBack() throws Throwable {
    background(() -> {
      db.searchHistory().addQuery(new SearchHistoryItem(0, "milk"));
      db.searchHistory().addQuery(new SearchHistoryItem(0, "bread"));
      db.searchHistory().addQuery(new SearchHistoryItem(0, "milk"));
      // A repeated query moves to the top instead of appearing twice.
      List<SearchHistoryItem> history = page(db.searchHistory().getHistory());
      // Two queries, with milk on top, though milk was added twice.
      assertEquals(Arrays.asList("milk", "bread"), Arrays.asList(history.get(0).getQuery(), history.get(1).getQuery()));
      db.receiptSearchHistoryDao().addQuery(new ReceiptSearchHistoryItem(0, "shop"));
      db.receiptSearchHistoryDao().clear().blockingAwait();
      assertTrue(page(db.receiptSearchHistoryDao().getHistory()).isEmpty());

      db.matching().addRequestedMatches(Arrays.asList(new Match(4, 2, 1)));
      // The match stored under 4 is read back with position 2.
      assertEquals(2, db.matching().getRequestedMatches(4).get(0).getPosition());

      db.discount().addCards(new DiscountCard(1L, "Lenta", null, "123", null, null, null, null, false,
          null, OffsetDateTime.now(), null), new DiscountCard(2L, "Okey", null, "456", null, null, null,
          null, true, null, OffsetDateTime.now(), null));
    });
    // Favourite cards come first; the search looks at the title.
    assertEquals(Arrays.asList(2L, 1L), ids(db.discount().getCards()));
    assertEquals(Arrays.asList(1L), ids(db.discount().getCards("Len")));
    background(() -> {
      db.discount().deleteCards(1L, 2L);
      // With both cards deleted, no last date remains, so the Maybe is empty.
      assertTrue(db.discount().getLastDate().isEmpty().blockingGet());
    });
  }

  private static List<Long> ids(LiveData<List<DiscountCard>> cards) throws InterruptedException {
    // An active observer starts the LiveData, so its query runs.
    cards.observeForever(value -> { });
    // Up to 100 rounds of a 20 ms sleep and a main-looper idle, about 2 s, until a value is
    // posted.
    for (int i = 0; i < 100 && cards.getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    List<Long> ids = new ArrayList<>();
    for (DiscountCard card : cards.getValue()) {
      ids.add(card.getId());
    }
    return ids;
  }
}
