/*
 * Stand-in backend (see StandIn): the endpoints of the Slot screens, with their state kept while the server runs.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class SlotApi {

    private final StandIn server;
    /** ID card -> {reward_id, created_at} of its registered prize. */
    private final Map<String, String[]> registered = new HashMap<>();
    private final Set<String> redeemed = new HashSet<>();

    private SlotApi(StandIn server) {
        this.server = server;
    }

    static void register(StandIn server) {
        SlotApi api = new SlotApi(server);
        server.route("/2016/paragonSlot/get_result", api::result);
        server.route("/2016/eventSlot/register_idcard", api::registerCard);
        server.route("/2016/paragonSlot/get_redemp", api::checkCard);
        server.route("/2016/paragonSlot/set_redemp", api::redeem);
    }

    private JsonObject event() {
        return server.data.getAsJsonObject("slotEvent");
    }

    /** A draw: 2000 with a prize shown on the reels, 2002 a loss, 2001 once the event's play is over. */
    private JsonElement result(StandIn.Request request) {
        JsonObject event = event();
        JsonObject answer = new JsonObject();
        answer.addProperty("reward_id", "");
        if (event.get("playgame_end_date").getAsString().equals("0")
                || LocalDate.now().toString().compareTo(event.get("event_end").getAsString()) > 0) {
            answer.addProperty("code", "2001");
            answer.addProperty("data", "The game ended on " + event.get("event_end").getAsString() + ".");
        } else if (StandIn.draw(server.data.getAsJsonObject("slot").get("winRate").getAsDouble())) {
            // A reel symbol that stands for one of the event's rewards.
            Set<String> rewards = new HashSet<>();
            for (JsonElement reward : event.getAsJsonArray("reward")) {
                rewards.add(reward.getAsJsonObject().get("reward_id").getAsString());
            }
            List<String> prizes = new ArrayList<>();
            for (JsonElement img : event.getAsJsonArray("img")) {
                String id = img.getAsJsonObject().get("reward_id").getAsString();
                if (rewards.contains(id)) {
                    prizes.add(id);
                }
            }
            answer.addProperty("code", "2000");
            answer.addProperty("reward_id", prizes.get(new Random().nextInt(prizes.size())));
            answer.addProperty("data", "win");
        } else {
            answer.addProperty("code", "2002");
            answer.addProperty("data", "lose");
        }
        return answer;
    }

    /** Records the card's prize once; a second registration of the card is an error. */
    private synchronized JsonElement registerCard(StandIn.Request request) {
        JsonObject answer = new JsonObject();
        String card = request.param("id_card");
        if (registered.containsKey(card)) {
            answer.addProperty("data", "error");
            answer.addProperty("text", "This ID card has already been registered.");
        } else {
            registered.put(card, new String[] {request.param("reward_id"),
                    LocalDateTime.now().withNano(0).toString().replace('T', ' ')});
            answer.addProperty("data", "success");
            answer.addProperty("text", "Thank you, " + request.param("name") + ".");
        }
        return answer;
    }

    /** 2000 for a registered card not yet redeemed, 2001 once redeemed, 2003 for an unknown card. */
    private synchronized JsonElement checkCard(StandIn.Request request) {
        String card = request.param("id_card");
        JsonObject answer = new JsonObject();
        String[] prize = registered.get(card);
        if (prize == null) {
            answer.addProperty("code", "2003");
            answer.addProperty("data", "This ID card has not been registered.");
            return answer;
        }
        boolean done = redeemed.contains(card);
        answer.addProperty("code", done ? "2001" : "2000");
        answer.addProperty("id_card", card);
        answer.addProperty("created_at", prize[1]);
        answer.addProperty("status", done ? "redeemed" : "registered");
        answer.addProperty("reward_id", prize[0]);
        return answer;
    }

    /** Redeems a registered card's prize the first time (2000); 2001 after, 2003 for an unknown card. */
    private synchronized JsonElement redeem(StandIn.Request request) {
        String card = request.param("id_card");
        JsonObject answer = new JsonObject();
        if (!registered.containsKey(card)) {
            answer.addProperty("code", "2003");
            answer.addProperty("status", "not registered");
        } else if (redeemed.add(card)) {
            answer.addProperty("code", "2000");
            answer.addProperty("status", "redeemed");
        } else {
            answer.addProperty("code", "2001");
            answer.addProperty("status", "already redeemed");
        }
        return answer;
    }
}
