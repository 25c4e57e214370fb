package com.calvatro.frontier.global.business;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calvatro.frontier.global.business.client.BusinessServiceClient;
import com.calvatro.frontier.global.business.client.GlobalOscServiceClient;
import com.calvatro.frontier.global.business.model.SeriesStock;
import com.calvatro.frontier.global.business.model.SeriesStockRequestByMpId;
import com.calvatro.frontier.global.enums.OscProductEnum;
import com.calvatro.frontier.global.utils.ConfigFileEnum;
import com.calvatro.frontier.global.utils.GlobalConfig;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The README's example of calling the library (run: see README, "Calling frontier-global"). */
class ReadmeExampleTest {

    @Test
    void example() {
        // available stock of mp 101's series (101 + 102), from the product and stock services
        SeriesStock stock = BusinessServiceClient.getSeriesBusinessService()
                .querySeriesStockByMpId(new SeriesStockRequestByMpId(Arrays.asList(101L)))
                .getSeriesStockMap().get(101L);
        // a page setting of company 2915 from OSC, and a frontier-global setting from its config files
        String pageSize = GlobalOscServiceClient.getOscServiceClient()
                .getConfigValue("product.list.pageSize", OscProductEnum.FRONTIER_GLOBAL, 2915L);
        String quality = GlobalConfig.getConfigValue(ConfigFileEnum.CONFIG, "image.quality.wifi");

        assertEquals(8, stock.getTotalStockNum());
        assertEquals("20", pageSize);
        assertEquals("85", quality);
    }
}
