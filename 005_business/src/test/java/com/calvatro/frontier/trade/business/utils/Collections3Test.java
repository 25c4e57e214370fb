package com.calvatro.frontier.trade.business.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class Collections3Test {

    public static class Line {
        private final Long mpId;
        private final Long storeId;

        Line(Long mpId, Long storeId) {
            this.mpId = mpId;
            this.storeId = storeId;
        }

        public Long getMpId() {
            return mpId;
        }

        public Long getStoreId() {
            return storeId;
        }
    }

    private final List<Line> lines = Arrays.asList(new Line(1L, 10L), new Line(2L, 20L), new Line(3L, 10L));

    @Test
    void mapsAndGroupsByProperty() {
        Map<Long, Line> byMp = Collections3.extractToMap(lines, "mpId");
        assertEquals(20L, byMp.get(2L).getStoreId().longValue());
        Map<Long, List<Line>> byStore = Collections3.partitionByProperty(lines, "storeId");
        assertEquals(2, byStore.get(10L).size());
        List<Long> stores = Collections3.extractToListWithoutDuplication(lines, "storeId");
        assertEquals(Arrays.asList(10L, 20L), stores);
    }

    @Test
    void pagesFromOne() {
        List<Integer> all = Arrays.asList(1, 2, 3, 4, 5);
        assertEquals(Arrays.asList(3, 4), Collections3.subList(all, 2, 2));
        assertEquals(Arrays.asList(5), Collections3.subList(all, 3, 2));
        assertTrue(Collections3.subList(all, 4, 2).isEmpty());
    }
}
