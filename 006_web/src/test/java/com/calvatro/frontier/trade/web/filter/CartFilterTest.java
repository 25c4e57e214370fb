/*
 * Checks the cart filter through real HTTP requests on a random port. Before each test a local
 * consumer starts on the announcement topic and feeds a queue, and the cart is emptied. Each test
 * then changes the signed-in user's cart and waits on that queue. The filter is switched off and
 * on through the /public/cartFilter endpoints and is switched on again after every test.
 */
package com.calvatro.frontier.trade.web.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.consumer.Consumer;
import com.calvatro.mq.consumer.impl.ConsumerFactoryImpl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/**
 * The cart filter flushes a request's cart writes at its end and announces the signed-in user's cart products
 * (topic user_add_mp_update); switched off, cart writes go straight to the cache and nothing is announced.
 * Through the servlet container, which hands the filter its init parameters.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CartFilterTest {

    /**
     * Token sent with every cart call; announcements are matched on user id 10001.
     */
    static final String UT = "ut-alice-0001";

    @Autowired
    TestRestTemplate http;

    /**
     * Filled on the consumer's thread and drained on the test thread, hence a blocking,
     * thread-safe queue.
     */
    final BlockingQueue<JSONObject> announced = new LinkedBlockingQueue<>();
    Consumer consumer;

    @BeforeEach
    void listen() {
        // A fresh consumer per test, under the group name cartFilterTest.
        consumer = ConsumerFactoryImpl.getInstance().createLocalConsumer(Destination.topic("user_add_mp_update"), "cartFilterTest", null);
        consumer.setListener(m -> announced.add(JSON.parseObject(m.getContent())));
        consumer.start();
        // Clearing after the consumer starts may announce too, but awaitAnnouncement skips any
        // message lacking product 1101; the clear also makes the switched-off count exactly 1.
        cart("/cart/clear", "{}");
    }

    @AfterEach
    void stop() {
        // Re-enabled even when the test never disabled it, so the switched-off test cannot leave
        // the filter off for later tests.
        assertEquals(200, http.getForEntity("/public/cartFilter/enable", String.class).getStatusCodeValue());
        consumer.close();
    }

    @Test
    void cartChangeIsAnnouncedForTheUser() throws Exception {
        cart("/cart/addItem", "{\"mpId\":1101,\"num\":1,\"storeId\":11}");
        // Waits up to 5 seconds, because the announcement is delivered on the consumer's thread.
        assertNotNull(awaitAnnouncement(5));
    }

    @Test
    void switchedOffNothingIsAnnounced() throws Exception {
        assertEquals(200, http.getForEntity("/public/cartFilter/disable", String.class).getStatusCodeValue());
        cart("/cart/addItem", "{\"mpId\":1101,\"num\":1,\"storeId\":11}");
        // With the filter off, the write is still readable at once: the count is 1.
        assertEquals(1, cart("/cart/count", "{}").getIntValue("data"));
        // Two seconds without a matching message counts as nothing announced.
        assertNull(awaitAnnouncement(2));
    }

    /** the first announcement of alice's cart holding product 1101, or null */
    private JSONObject awaitAnnouncement(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        // Each poll waits for the time left, but at least 1 ms; a poll that times out yields null
        // and ends the loop. Messages for other users or without 1101 are dropped.
        for (JSONObject m; (m = announced.poll(Math.max(1, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) != null; ) {
            if (Long.valueOf(10001L).equals(m.getLong("userId")) && m.getJSONArray("mpIdList") != null
                    && m.getJSONArray("mpIdList").contains(1101)) {
                return m;
            }
        }
        return null;
    }

    private JSONObject cart(String path, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("ut", UT);
        JSONObject answer = JSON.parseObject(http.postForObject(path, new HttpEntity<>(body, headers), String.class));
        // On failure the assertion prints the whole answer.
        assertEquals("0", answer.getString("code"), answer.toJSONString());
        return answer;
    }
}
