/*
 * Stand-in backend (see StandIn): the endpoints of the Campaign screens, with their state kept while the server runs.
 */
package standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class CampaignApi {

    /** Keyed by campaign and ID card ("id_work/id_card"). */
    private static final Set<String> winners = new HashSet<>();
    private static final Set<String> redeemed = new HashSet<>();
    private static final Map<String, LocalDate> lastPlay = new HashMap<>();
    private static final Map<String, JsonObject> registrations = new HashMap<>();

    static void register(StandIn server) {
        JsonObject campaign = server.data.getAsJsonObject("campaign");
        String api = "/2015/paragonAPI/production/";
        server.route(api + "get_event_detail", r -> campaign.get("event"));
        server.route(api + "get_result", r -> answer("code", result(card(r), campaign.get("win_rate").getAsDouble())));
        server.route(api + "play_record", r -> answer("data", played(card(r))));
        server.route(api + "register_idcard", r -> answer("data", registered(card(r), r)));
        server.route(api + "get_redemp", r -> answer("code", redemption(card(r))));
        server.route(api + "set_redemp", r -> answer("code", redeem(card(r))));
    }

    private static String card(StandIn.Request r) {
        return r.param("id_work") + "/" + r.param("id_card");
    }

    private static JsonObject answer(String key, String value) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, value);
        return answer;
    }

    /** 2001: the card has won already; 2002: it played today; else a draw: 2000 (the win kept) or 2002. */
    private static synchronized String result(String card, double rate) {
        if (winners.contains(card)) {
            return "2001";
        }
        if (LocalDate.now().equals(lastPlay.get(card))) {
            return "2002";
        }
        if (StandIn.draw(rate)) {
            winners.add(card);
            return "2000";
        }
        return "2002";
    }

    private static synchronized String played(String card) {
        lastPlay.put(card, LocalDate.now());
        return "success";
    }

    /** Only a card that won registers its name, last name and phone. */
    private static synchronized String registered(String card, StandIn.Request r) {
        if (!winners.contains(card)) {
            return "fail";
        }
        JsonObject person = new JsonObject();
        for (String key : new String[] {"name", "last_name", "phone"}) {
            person.addProperty(key, r.param(key));
        }
        registrations.put(card, person);
        return "success";
    }

    /** 2000: a prize not yet redeemed; 2001: redeemed already; 2002: the card has no prize. */
    private static synchronized String redemption(String card) {
        return redeemed.contains(card) ? "2001" : winners.contains(card) ? "2000" : "2002";
    }

    /** Redeems a prize not yet redeemed; answers the code redemption gave before. */
    private static synchronized String redeem(String card) {
        String code = redemption(card);
        if (code.equals("2000")) {
            redeemed.add(card);
        }
        return code;
    }
}
