/*
 * Handles a broadcast by posting a reminder notification for the plan stored in the local
 * database. onReceive reads a plan name and a zero-based day from MyDBHandler, picks that plan's
 * pair of name and detail arrays, and reads both at that day to build the body. The title shows
 * the day plus one with an English ordinal suffix. A tap opens DateSelectorActivity with plan
 * extras, or MainActivity when the name is "No Data", on a back stack built under MainActivity.
 * The string fields and arrays are lookup tables that onReceive only reads, while planName,
 * planDay and notificationIntent are rewritten on each call.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Per-call values are kept in the fields planName, planDay and notificationIntent rather than in
 * locals. Only onReceive reads or writes them, and it sets each one before use, so no value
 * carries over between calls that the code depends on.
 */
public class NotificationReciever extends BroadcastReceiver {

    /**
     * Passed both to setChannelId on the builder and to the NotificationChannel constructor
     * further down. The two must stay equal so that, on API 26 and up, the notification is posted
     * to the channel this method creates.
     */
    private static final String CHANNEL_ID = "notification.test.xtapps.testnotification.channelId";

    /**
     * Activity titles and descriptions that the plan tables below pick from. A description is
     * placed after "This " in the body and followed by ".", so most start in lower case and end
     * without punctuation. For example, eyecare gives "Today we will be doing Eye Care. This
     * reduces puffiness, reduces dark circles and relieves the eyes."
     */
    String faceneckcleansing = "Face and Neck Cleansing";
    String faceneckcleansing_detail = "removes dirt and debris and makes skin fresh";
    String eyecare = "Eye Care";
    String eyecare_detail = "reduces puffiness, reduces dark circles and relieves the eyes";
    String hairtreating = "Hair Treatment";
    String hairtreating_detail = "removes build-up and soothes the scalp";
    String lips_exfoliation = "Lips Exfoliation";
    String lips_exfoliation_detail = "reveals the glowing, healthy-looking lips";
    String faceneck_nourishing = "Face and Neck Nourishing";
    String faceneck_nourishing_detail = "reduces pigmentation and makes face glow";
    String intimate_areas = "Intimate areas";
    String intimate_areas_detail = "lightens intimates areas and cleanses them";
    String hair_oiling = "Hair Oiling";
    String hair_oiling_detail = "nourishes scalp and makes hair roots stronger";
    String handsfeet = "Hands and Feet Nourishment";
    String handsfeet_detail = "nourishes hands & feet and make them supple";
    String armslegscare = "Arms and Legs Care";
    String armslegscare_detail = "exfoliates arms & legs and makes them glow";
    String faceeyesmask = "Face and Eyes Mask";
    String faceeyesmask_detail = "removes spots from face and around eyes and reverses the damage";
    String hairrejuvenation = "Hair Rejuvenation";
    String hairconditioning = "Hair Conditioning";
    String hairconditioning_detail = "reduces split ends and adds bounce and shine to the hair";
    String hairrejuvenation_detail = "reduces split ends and adds bounce and shine to the hair";
    String kneeselbowscrubbing = "Knees and Elbows scrubbing";
    String kneeselbowscrubbing_detail = "cleanses and lightens the knees and elbows";
    String nailscare  = "Nails Care";
    String nailscare_detail = "makes the nail healthier and shinier";
    String armslegsoilmassage = "arms and Legs Oil Massage";
    String armslegsoilmassage_detail = "rejuvenates and detoxifies the arms and legs skin";
    String lipnourishing = "Lips Nourishing";
    String lipnourishing_detail = "makes the lips soft and pink";
    String nailsbuffer = "Nails Buffer";
    String nailsbuffer_detail = "removes cuticles & makes nails bright & clean";
    /**
     * Titles may mix cases, as in "Face and body Massage"; they are inserted exactly as written,
     * with no change of case.
     */
    String facebodymsg = "Face and body Massage";
    String facebodymsg_detail = "relaxes the body and makes the skin healthy";
    String bodypolishing = "Body Polishing";
    String bodypolishing_detail = "removes dead skin, reduces dryness and makes the skin glow";
    String hairspa = "Hair Spa";
    String hairmask = "Hair Mask";
    String hairspa_detail = "strengthens the hair follicles, nourishes the roots and revitalizes the scalp";
    String splitendtreat = "Split End Treatment";
    String splitendtreat_detail = "reverses hair damage and reduces split ends";
    String hairmask_detail = "reduces the split ends and smoothens the hair";
    /**
     * facial_detail is the longest description here. The body has no length limit in this code, so
     * long details depend on how the notification style shows the text.
     */
    String facial = "Facial";
    String facial_detail = "cleanses and Rejuvenates the Skin, removes blackheads and whiteheads, prevents aging and reduces stress";
    String bodypack = "Body Pack";
    String bodypack_detail = "helps get a glowing skin naturally";
    String pedimani = "Pedicure and Manicure";
    String pedimani_detail = "helps get beautiful hands and feet";
    /**
     * waterdetox and juicedetox each have a second "_acne_detail" wording, and seeds and nuts
     * share seeds_nuts_acne_detail. Those variants are used only by the acne table, while every
     * other plan takes the hair-growth wording.
     */
    String waterdetox = "Water Detox (Diet)";
    String waterdetox_detail = "removes heavy metals from the body to promote hair growth";
    String waterdetox_acne_detail = "removes heavy metals from the body to promote skin glow";
    String infusedwaterdetox = "Infused Water Detox (Diet)";
    String infusedwaterdetox_detail = "removes heavy metals from the body and provide vital nutrients that promote hair growth";
    String fruitpunch = "Fruit Punch (Diet)";
    String fruitpunch_detail = "provides vital nutrients and minerals that promotes hair growth";
    String seeds = "Seeds (Diet)";
    String seeds_detail = "Provides vital nutrients , minerals and oils that promotes hair growth";
    String seeds_nuts_acne_detail = "provides vital nutrients, minerals and oils that helps get glowing skin";
    String nuts = "Nuts and Dry Fruits (Diet)";
    String nuts_detail = "provides vital nutrients and minerals that promotes hair growth";
    String juicedetox = "Juice Detox (Diet)";
    String juicedetox_detail = "detoxify the body, provides vital nutrients and promotes hair growth";
    String juicedetox_acne_detail = "detoxify the body, provides vital nutrients and promotes skin glow";
    String protein = "Protein Supplements (Diet)";
    String protein_detail = "promotes hair length and volume growth";
    String dandruff_treat = "Dandruff Treatment";
    String dandruff_treat_detail = "removes dirt and debris from scalp and reduces future appearance of dandruff";
    String antiacnemask = "Anti-acne Mask";
    String antiacnemask_detail = "reduces acne, prevents future appearance and lightens acne scars";
    String antioxidant = "Anti-Oxidants";
    String antioxidant_detail = "protects the skin against damage from free radicals and slows aging";
    String gelmassage = "Gel Massage";
    /**
     * yoga and the exercise entry below appear only in the wrinkle table.
     */
    String yoga = "Yoga";
    String yoga_detail = "restores your body to its previous glory";
    String facelift = "Face Lift";
    String facelift_detail = "reduces fine lines and wrinkles and lifts the face";
    String oilmassage_eyes = "Oil Massage (Eyes)";
    String oilmassage_eyes_detail = "reduces eye puffiness, fine lines and wrinkles";
    String oilmassage_forehead = "Oil Massage (Forehead)";
    String oilmassage_forehead_detail = "soften forehead lines and wrinkles";
    String oilmassage_cheeks = "Oil Massage (Cheeks)";
    String oilmassage_cheeks_detail = "lifts the cheeks and reduces wrinkles";
    String oilmassage_chin = "Oil Massage (Chin - Jawline)";
    String oilmassage_chin_detail = "reduces sagging along the jaw and under the chin";
    /**
     * Declared after gelmassage but still above every array that reads it. Field initializers run
     * in textual order, so a string used in a table has to be declared before that table.
     */
    String gelmassage_detail = "Rejuvenates the skin, reduces acne, removes acne scars, prevents aging and reduces stress";
    String gelmassage_detail2 = "helps in renewal of the cells and improves blood circulation";
    String exercise = "Wrinkle Lift Exercise";
    String exercise_ingredient =  "7 continuous exercises to lift your wrinkle";
    String exercise_detail = "helps in renewal of the cells and improves blood circulation";
    String nightcare = "Night Time Care";
    String nightcare_detail = "helps in renewal of the cells and nourishes your skin";
    String faceneckcare_acne = "Face and Neck Care";
    String faceneckcare_acne_detail = "removes dirt and debris and reduces breaking out of acne";
    /**
     * restday is the no-activity entry in most plans. Its detail is a full sentence that still
     * reads after "This ", so a rest day's body becomes "Today we will be doing Rest Day. This
     * rest is required for your skin today. Your skin and hair tissues will heal today!!."
     */
    String restday = "Rest Day";
    String restday_detail = "rest is required for your skin today. Your skin and hair tissues will heal today!!";

    /**
     * Chosen in onReceive from the plan name and then wrapped in the PendingIntent that the
     * notification opens.
     */
    Intent notificationIntent;
    /**
     * planName is first the stored name and is later cleared for "No Data" before it goes into the
     * title. planDay is the label sent as the "plan_day" extra.
     */
    String planName, planDay;

    /**
     * Selected by "Acne Control". Each plan has two parallel arrays: entry i of the name array and
     * entry i of the detail array describe the same day. onReceive reads both with one index, so
     * an edit to one array needs the matching edit to its partner. Otherwise a title is paired
     * with another activity's description.
     */
    String[] acneActivityName = {faceneckcare_acne, gelmassage, waterdetox,
            restday, nightcare, gelmassage, antiacnemask, antioxidant,
            restday, nightcare, gelmassage, antiacnemask, restday,
            juicedetox, gelmassage, nightcare, restday, faceneckcare_acne,
            gelmassage, nuts, restday, nightcare, antiacnemask, gelmassage,
            restday, seeds, faceneckcare_acne, nightcare, restday, antiacnemask};

    /**
     * Where an acne wording exists, it is used at the matching positions. Index 2 pairs waterdetox
     * with waterdetox_acne_detail, index 13 pairs juicedetox with juicedetox_acne_detail, and
     * index 19 pairs nuts with seeds_nuts_acne_detail.
     */
    String[] acneActivityDetail = {faceneckcare_acne_detail, gelmassage_detail,
            waterdetox_acne_detail, restday_detail, nightcare_detail, gelmassage_detail,
            antiacnemask_detail, antioxidant_detail, restday_detail, nightcare_detail,
            gelmassage_detail, antiacnemask_detail, restday_detail, juicedetox_acne_detail,
            gelmassage_detail, nightcare_detail, restday_detail, faceneckcare_acne_detail,
            gelmassage_detail, seeds_nuts_acne_detail, restday_detail, nightcare_detail,
            antiacnemask_detail, gelmassage_detail, restday_detail, seeds_nuts_acne_detail,
            faceneckcare_acne_detail, nightcare_detail, restday_detail, antiacnemask_detail};

    /**
     * Selected by the exact name "Full Body Care". That is a different string from "Full Body Care
     * - PRO", which uses the pro table further down.
     */
    String[] fullbodycareActivityName = {faceneckcleansing, eyecare, hairtreating, restday,
            lips_exfoliation, faceneck_nourishing, intimate_areas, restday, hair_oiling, handsfeet,
            armslegscare, restday, faceeyesmask, lips_exfoliation, restday, intimate_areas,
            hairrejuvenation, eyecare, restday, kneeselbowscrubbing, faceneckcleansing,
            nailscare, restday, hair_oiling, intimate_areas, eyecare, restday,
            armslegscare, faceeyesmask, handsfeet};

    /**
     * Index 16 pairs hairrejuvenation with hairrejuvenation_detail, keeping the same order as the
     * name array above.
     */
    String[] fullbodycareActivityDetail = {faceneckcleansing_detail, eyecare_detail,
            hairtreating_detail,  restday_detail,  lips_exfoliation_detail,
            faceneck_nourishing_detail, intimate_areas_detail, restday_detail, hair_oiling_detail,
            handsfeet_detail, armslegscare_detail, restday_detail, faceeyesmask_detail,
            lips_exfoliation_detail, restday_detail, intimate_areas_detail, hairrejuvenation_detail,
            eyecare_detail, restday_detail, kneeselbowscrubbing_detail, faceneckcleansing_detail,
            nailscare_detail, restday_detail, hair_oiling_detail, intimate_areas_detail,
            eyecare_detail, restday_detail, armslegscare_detail, faceeyesmask_detail,
            handsfeet_detail};

    /**
     * Selected by "Dandruff Control". Its diet days use the hair-growth wording, such as
     * waterdetox_detail at index 3.
     */
    String[] dandruffActivityName = {hairtreating, dandruff_treat, hair_oiling,
            waterdetox, hairrejuvenation, protein, dandruff_treat, restday, hair_oiling,
            juicedetox, dandruff_treat, restday, hairrejuvenation, nuts, hairtreating,
            restday, hairrejuvenation, seeds, dandruff_treat, restday, hair_oiling,
            restday, dandruff_treat, restday, hairspa, restday, hairtreating, infusedwaterdetox,
            hairrejuvenation, dandruff_treat};

    /**
     * Must stay the same length and order as dandruffActivityName. Index 24 pairs hairspa with
     * hairspa_detail.
     */
    String[] dandruffActivityDetail = {hairtreating_detail, dandruff_treat_detail, hair_oiling_detail,
            waterdetox_detail, hairrejuvenation_detail, protein_detail, dandruff_treat_detail, restday_detail,
            hair_oiling_detail, juicedetox_detail, dandruff_treat_detail, restday_detail,
            hairrejuvenation_detail, nuts_detail, hairtreating_detail, restday_detail,
            hairrejuvenation_detail, seeds_detail, dandruff_treat_detail, restday_detail,
            hair_oiling_detail, restday_detail, dandruff_treat_detail, restday_detail,
            hairspa_detail, restday_detail, hairtreating_detail, infusedwaterdetox_detail,
            hairrejuvenation_detail, dandruff_treat_detail};

    /**
     * Selected by "Fair Skin - Face".
     */
    String[] fairskinfaceActivityName = {faceneckcleansing, nightcare, waterdetox,
            faceneck_nourishing, restday, nightcare, facial, antioxidant, restday,
            nightcare, faceeyesmask, restday, juicedetox, faceneck_nourishing,
            nightcare, restday, nuts, facial, restday, faceneck_nourishing,
            nightcare, seeds, restday, faceneckcleansing, restday, nightcare,
            faceneck_nourishing, infusedwaterdetox, nightcare, faceeyesmask};

    String[] fairskinfaceActivityDetail = {faceneckcleansing_detail, nightcare_detail,
            waterdetox_detail, faceneck_nourishing_detail, restday_detail, nightcare_detail,
            facial_detail, antioxidant_detail, restday_detail, nightcare_detail,
            faceeyesmask_detail, restday_detail, juicedetox_detail, faceneck_nourishing_detail,
            nightcare_detail, restday_detail, nuts_detail, facial_detail, restday_detail,
            faceneck_nourishing_detail, nightcare_detail, seeds_detail, restday_detail,
            faceneckcleansing_detail, restday_detail, nightcare_detail, faceneck_nourishing_detail,
            infusedwaterdetox_detail, nightcare_detail, faceeyesmask_detail};

    /**
     * Selected by the stored name "Fair Skin". For that name the "plan_day" extra carries "Fair
     * Skin - Whole Body", but the title still shows "Fair Skin".
     */
    String[] fairskinwholeActivityName = {faceneckcleansing, nightcare, waterdetox,
            restday, intimate_areas, nightcare, handsfeet, antioxidant, faceeyesmask,
            nightcare, facebodymsg, restday, juicedetox, nightcare, faceneck_nourishing,
            restday, intimate_areas, nuts, armslegscare, restday, faceneckcleansing,
            nightcare, seeds, restday, kneeselbowscrubbing, nightcare, faceeyesmask,
            infusedwaterdetox, handsfeet, nightcare};

    String[] fairskinwholeActivityDetail = {faceneckcleansing_detail, nightcare_detail,
            waterdetox_detail, restday_detail, intimate_areas_detail, nightcare_detail,
            handsfeet_detail, antioxidant_detail, faceeyesmask_detail, nightcare_detail,
            facebodymsg_detail, restday_detail, juicedetox_detail, nightcare_detail,
            faceneck_nourishing_detail, restday_detail, intimate_areas_detail, nuts_detail,
            armslegscare_detail, restday_detail, faceneckcleansing_detail, nightcare_detail,
            seeds_detail, restday_detail, kneeselbowscrubbing_detail, nightcare_detail,
            faceeyesmask_detail, infusedwaterdetox_detail, handsfeet_detail, nightcare_detail};

    /**
     * Selected by "Wedding Ready". Its "plan_day" extra becomes "Wedding Ready Plan", while the
     * title shows "Wedding Ready".
     */
    String[] weddingreadyActivityName = {facebodymsg, eyecare, hair_oiling, restday,
            intimate_areas, bodypolishing, hairspa, restday, lips_exfoliation,
            facial, intimate_areas, restday, facebodymsg, hair_oiling, restday,
            eyecare, bodypack, intimate_areas, restday, facial, pedimani,
            lips_exfoliation, restday, bodypolishing, intimate_areas, hairspa,
            restday, pedimani, facial, facebodymsg};

    String[] weddingreadyActivityDetail = {facebodymsg_detail, eyecare_detail,
            hair_oiling_detail, restday_detail, intimate_areas_detail, bodypolishing_detail,
            hairspa_detail, restday_detail, lips_exfoliation_detail, facial_detail,
            intimate_areas_detail, restday_detail, facebodymsg_detail, hair_oiling_detail,
            restday_detail, eyecare_detail, bodypack_detail, intimate_areas_detail, restday_detail,
            facial_detail, pedimani_detail, lips_exfoliation_detail, restday_detail,
            bodypolishing_detail, intimate_areas_detail, hairspa_detail, restday_detail,
            pedimani_detail, facial_detail, facebodymsg_detail};

    /**
     * Selected by "Party Ready". It mixes treatments with diet days such as fruitpunch at index
     * 25.
     */
    String[] partyreadyActivityName = {facebodymsg, eyecare, waterdetox, pedimani, restday,
            hairspa, antioxidant, lips_exfoliation, restday, facial, intimate_areas,
            restday, juicedetox, bodypolishing, eyecare, nuts, bodypack, hairspa, restday,
            lips_exfoliation, intimate_areas, seeds, bodypolishing, restday, eyecare,
            fruitpunch, restday, facial, infusedwaterdetox, pedimani};

    String[] partyreadyActivityDetail = {facebodymsg_detail, eyecare_detail, waterdetox_detail,
            pedimani_detail, restday_detail, hairspa_detail, antioxidant_detail,
            lips_exfoliation_detail, restday_detail, facial_detail, intimate_areas_detail,
            restday_detail, juicedetox_detail, bodypolishing_detail, eyecare_detail, nuts_detail,
            bodypack_detail, hairspa_detail, restday_detail, lips_exfoliation_detail,
            intimate_areas_detail, seeds_detail, bodypolishing_detail, restday_detail,
            eyecare_detail, fruitpunch_detail, restday_detail, facial_detail,
            infusedwaterdetox_detail, pedimani_detail};

    /**
     * Selected by "Full Body Care - PRO". faceneck_nourishing repeats on back-to-back days at
     * indices 4 and 5, and the detail array repeats its description at the same positions.
     */
    String[] fullbodycareproActivityName = {faceneckcleansing, eyecare, handsfeet, hair_oiling,
            faceneck_nourishing, faceneck_nourishing, restday, hairtreating, handsfeet,
            faceneckcleansing, hairrejuvenation, faceeyesmask, hair_oiling, restday,
            armslegscare, nailsbuffer, faceneck_nourishing, eyecare, kneeselbowscrubbing,
            faceeyesmask, restday, lips_exfoliation, faceneckcleansing, faceneck_nourishing,
            handsfeet, hairrejuvenation, faceneck_nourishing, restday, faceeyesmask,
            handsfeet};

    String[] fullbodycareproActivityDetail = {faceneckcleansing_detail, eyecare_detail,
            handsfeet_detail, hair_oiling_detail, faceneck_nourishing_detail,
            faceneck_nourishing_detail, restday_detail, hairtreating_detail, handsfeet_detail,
            faceneckcleansing_detail, hairrejuvenation_detail, faceeyesmask_detail,
            hair_oiling_detail, restday_detail, armslegscare_detail, nailsbuffer_detail,
            faceneck_nourishing_detail, eyecare_detail, kneeselbowscrubbing_detail,
            faceeyesmask_detail, restday_detail, lips_exfoliation_detail,
            faceneckcleansing_detail, faceneck_nourishing_detail, handsfeet_detail,
            hairrejuvenation_detail, faceneck_nourishing_detail, restday_detail,
            faceeyesmask_detail, handsfeet_detail};

    /**
     * Selected by "Wrinkle Lift". This table has no restday entries, so every day names an
     * activity.
     */
    String[] wrinkleActivityName = {faceneckcleansing, gelmassage, oilmassage_eyes,
            yoga, exercise, waterdetox, faceeyesmask, oilmassage_forehead, yoga, exercise,
            yoga, antioxidant, facelift, exercise, gelmassage, yoga, faceeyesmask,
            juicedetox, faceneckcleansing, oilmassage_cheeks, exercise, yoga,
            gelmassage, nuts, faceneckcleansing, yoga, oilmassage_chin,
            exercise, facelift, seeds};

    /**
     * Index 1 pairs gelmassage with gelmassage_detail, the wording that speaks of acne scars and
     * aging.
     */
    String[] wrinkleActivityDetail = {faceneckcleansing_detail, gelmassage_detail,
            oilmassage_eyes_detail, yoga_detail, exercise_detail, waterdetox_detail,
            faceeyesmask_detail, oilmassage_forehead_detail, yoga_detail,
            exercise_detail, yoga_detail, antioxidant_detail, facelift_detail,
            exercise_detail, gelmassage_detail, yoga_detail, faceeyesmask_detail,
            juicedetox_detail, faceneckcleansing_detail, oilmassage_cheeks_detail,
            exercise_detail, yoga_detail, gelmassage_detail, nuts_detail,
            faceneckcleansing_detail, yoga_detail, oilmassage_chin_detail,
            exercise_detail, facelift_detail, seeds_detail};

    /**
     * Selected by "Split End Treatment". Rest days fall at uneven gaps, so the pairing with the
     * detail array has to be checked index by index.
     */
    String[] splitendActivityName = {hairmask, splitendtreat, waterdetox,
            hairconditioning, restday, protein, splitendtreat, restday, hairspa, restday,
            juicedetox, splitendtreat, restday, hairmask, nuts, restday, hairspa,
            seeds, hairconditioning, restday, splitendtreat, fruitpunch, hairmask,
            restday, hairspa, infusedwaterdetox, hairconditioning, restday, splitendtreat,
            restday};

    String[] splitendActivityDetail = {hairmask_detail, splitendtreat_detail, waterdetox_detail,
            hairconditioning_detail, restday_detail, protein_detail, splitendtreat_detail,
            restday_detail, hairspa_detail, restday_detail, juicedetox_detail,
            splitendtreat_detail, restday_detail, hairmask_detail, nuts_detail, restday_detail,
            hairspa_detail, seeds_detail, hairconditioning_detail, restday_detail,
            splitendtreat_detail, fruitpunch_detail, hairmask_detail, restday_detail,
            hairspa_detail, infusedwaterdetox_detail, hairconditioning_detail, restday_detail,
            splitendtreat_detail, restday_detail};

    /**
     * Selected by "Glowing Face". Every odd index, from 1 through 29, is nightcare, so plan_day 1
     * reads "Today is your 2nd day of Glowing Face !!" with the Night Time Care body.
     */
    String[] glowingfaceActivityName = {faceneckcleansing, nightcare, waterdetox,
            nightcare, faceneck_nourishing, nightcare, antioxidant, nightcare, facial,
            nightcare, juicedetox, nightcare, faceeyesmask, nightcare, nuts,
            nightcare, faceneckcleansing, nightcare, seeds, nightcare, faceneck_nourishing,
            nightcare, fruitpunch, nightcare, facial, nightcare, infusedwaterdetox,
            nightcare, faceeyesmask, nightcare};

    /**
     * Same alternation as the names: every odd index holds nightcare_detail.
     */
    String[] glowingfaceActivityDetail = {faceneckcleansing_detail, nightcare_detail,
            waterdetox_detail, nightcare_detail, faceneck_nourishing_detail, nightcare_detail,
            antioxidant_detail, nightcare_detail, facial_detail, nightcare_detail,
            juicedetox_detail, nightcare_detail, faceeyesmask_detail, nightcare_detail,
            nuts_detail, nightcare_detail, faceneckcleansing_detail, nightcare_detail,
            seeds_detail, nightcare_detail, faceneck_nourishing_detail, nightcare_detail,
            fruitpunch_detail, nightcare_detail, facial_detail, nightcare_detail,
            infusedwaterdetox_detail, nightcare_detail, faceeyesmask_detail, nightcare_detail};

    /**
     * Selected by "Healthy Hair". Every odd index is restday, so only even plan_day values, shown
     * as odd days 1, 3, 5 and so on, name a hair or diet activity.
     */
    String[] healthyhairActivityName = {hairrejuvenation, restday, waterdetox,
            restday, hair_oiling, restday, protein, restday, hairspa, restday,
            juicedetox, restday, hairtreating, restday, nuts, restday,
            hairrejuvenation, restday, seeds, restday, hair_oiling, restday,
            fruitpunch, restday, hairspa, restday, infusedwaterdetox, restday,
            hairtreating, restday};

    /**
     * Same alternation as the names: every odd index holds restday_detail.
     */
    String[] healthyhairActivityDetail = {hairrejuvenation_detail, restday_detail,
            waterdetox_detail, restday_detail, hair_oiling_detail, restday_detail,
            protein_detail, restday_detail, hairspa_detail, restday_detail,
            juicedetox_detail, restday_detail, hairtreating_detail, restday_detail,
            nuts_detail, restday_detail, hairrejuvenation_detail, restday_detail,
            seeds_detail, restday_detail, hair_oiling_detail, restday_detail,
            fruitpunch_detail, restday_detail, hairspa_detail, restday_detail,
            infusedwaterdetox_detail, restday_detail, hairtreating_detail, restday_detail};


    /**
     * Reads the newest stored plan, builds the title and body, and posts them with notification id
     * 0. Any earlier reminder from this receiver is replaced rather than stacked.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // MyDBHandler ignores the version passed here and uses its own DATABASE_VERSION.
        MyDBHandler myDBHandler = new MyDBHandler(context,null, null, 4);
        // This is the only source of plan state here. The stored name picks the table and the
        // label, and the stored day is used both as the array index and, plus one, as the day
        // shown in the title.
        Dataset dataset = myDBHandler.allData();

        // plan_day indexes the chosen plan's arrays directly. It must lie between 0 and the last
        // index of those arrays, or the lookup throws ArrayIndexOutOfBoundsException and nothing
        // is posted.
        int plan_day = dataset.getPlan_day();
        planName = dataset.getplan_Name();

        // Only two names get a longer label, for example "Fair Skin" becomes "Fair Skin - Whole
        // Body". Every other name, "No Data" included, is copied unchanged, though for "No Data"
        // the label is never put in an intent.
        if(planName.equals("Wedding Ready")){
            planDay = "Wedding Ready Plan";
        }else if(planName.equals("Fair Skin")){
            planDay = "Fair Skin - Whole Body";
        }else {
            planDay = planName;
        }

        // "No Data" opens MainActivity with no extras. Any other name opens DateSelectorActivity
        // with the stored name, its label and "notification" as the activity_name extra. The
        // extras are set here, before planName can be cleared further down.
        if(planName.equals("No Data")){
            notificationIntent = new Intent(context, MainActivity.class);
        }else {
            notificationIntent = new Intent(context, DateSelectorActivity.class);
            notificationIntent.putExtra("planname", planName);
            notificationIntent.putExtra("plan_day", planDay);
            notificationIntent.putExtra("activity_name", "notification");
        }


        // addParentStack adds the parent activities declared for MainActivity in the manifest, and
        // addNextIntent puts the chosen screen on top of them. Back from that screen then follows
        // this built stack instead of leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent and
        // replaces its extras with the current ones. A tap therefore opens the screen with the
        // plan state of the most recent broadcast.
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(0,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);

        // Converts the zero-based index to the day the user sees, so plan_day 0 is shown as the
        // 1st day and plan_day 29 as the 30th.
        int dayCount = plan_day + 1;

        String countDay = String.valueOf(dayCount);
        String titleStart = "Today is your ";
        // Assigned in every branch of the suffix chain below, so Java's definite-assignment check
        // passes without a default value.
        String ordinalSuffix;
        String titleMiddle = " day of ";
        String titleEnd = " !!";
        String bodyStart = "Today we will be doing ";
        // These pieces are joined into the title and body below. Their defaults are placeholders
        // that each branch overwrites with the activity name and detail. For a plan name that none
        // of the branches match, the body keeps these defaults and reads "Today we will be doing
        //    . This  .".
        String activityName = "  ";
        String bodyMiddle = ". This ";
        String activityDetail = " ";
        String bodyEnd= ".";

        // English ordinal suffix for the day number
        if(dayCount % 10 == 1 && dayCount % 100 != 11){
            // For dayCount 21, 21 % 10 == 1 and 21 % 100 == 21, which gives "st". For dayCount 11,
            // the test 11 % 100 != 11 fails, so it falls through every test to "th".
            ordinalSuffix = "st";
        }else if(dayCount % 10 == 2 && dayCount % 100 != 12){
            // dayCount 22 gives "nd", while 12 fails on 12 % 100 == 12 and ends with "th".
            ordinalSuffix = "nd";
        }else if(dayCount % 10 == 3 && dayCount % 100 != 13){
            // dayCount 3 and 23 give "rd", while 13 gives "th". The % 100 test also sends 111, 112
            // and 113 to "th".
            ordinalSuffix = "rd";
        }else{
            ordinalSuffix = "th";
        }

        // For "No Data", every piece except titleStart and bodyStart is cleared. The title
        // then becomes just "Start looking beautiful today !!" and the body becomes the start
        // prompt. planName is cleared only after the intent extras above were set, so this does
        // not affect them.
        if(planName.equals("No Data")){
            // With every other piece cleared, the title is titleStart alone and the body is
            // bodyStart alone. No array is read in this branch, so plan_day's range does not
            // matter here.
            titleStart = "Start looking beautiful today !!";
            countDay = "";
            ordinalSuffix = "";
            titleMiddle = "";
            planName = "";
            titleEnd = "";
            activityName = "";
            bodyMiddle = "";
            activityDetail = "";
            bodyEnd= "";
            bodyStart = "Look flawless in 30 days using natural remedies. \nSTART NOW !!";
        }else if(planName.equals("Acne Control")){
            // On day 1 of "Acne Control" (plan_day 0), both lookups read index 0. The body becomes
            // "Today we will be doing Face and Neck Care. This removes dirt and debris and reduces
            // breaking out of acne."
            activityName = acneActivityName[plan_day];
            activityDetail = acneActivityDetail[plan_day];
        }else if(planName.equals("Dandruff Control")){
            activityName = dandruffActivityName[plan_day];
            activityDetail = dandruffActivityDetail[plan_day];
        }else if(planName.equals("Fair Skin - Face")){
            activityName = fairskinfaceActivityName[plan_day];
            activityDetail = fairskinfaceActivityDetail[plan_day];
        }else if(planName.equals("Fair Skin")){
            // Matching uses exact equals, so "Fair Skin" and "Fair Skin - Face" pick different
            // tables whatever the branch order. The same holds for "Full Body Care" and its PRO
            // variant below.
            activityName = fairskinwholeActivityName[plan_day];
            activityDetail = fairskinwholeActivityDetail[plan_day];
        }else if(planName.equals("Full Body Care")){
            activityName = fullbodycareActivityName[plan_day];
            activityDetail = fullbodycareActivityDetail[plan_day];
        }else if(planName.equals("Full Body Care - PRO")){
            activityName = fullbodycareproActivityName[plan_day];
            activityDetail = fullbodycareproActivityDetail[plan_day];
        }else if(planName.equals("Glowing Face")){
            activityName = glowingfaceActivityName[plan_day];
            activityDetail = glowingfaceActivityDetail[plan_day];
        }else if(planName.equals("Healthy Hair")){
            // For plan_day 20, index 20 is hair_oiling, which gives "Hair Oiling" with "nourishes
            // scalp and makes hair roots stronger".
            activityName = healthyhairActivityName[plan_day];
            activityDetail = healthyhairActivityDetail[plan_day];
        }else if(planName.equals("Party Ready")){
            activityName = partyreadyActivityName[plan_day];
            activityDetail = partyreadyActivityDetail[plan_day];
        }else if(planName.equals("Split End Treatment")){
            activityName = splitendActivityName[plan_day];
            activityDetail = splitendActivityDetail[plan_day];
        }else if(planName.equals("Wrinkle Lift")){
            activityName = wrinkleActivityName[plan_day];
            activityDetail = wrinkleActivityDetail[plan_day];
        }else if(planName.equals("Wedding Ready")){
            // Tested last, but no name matches more than one branch, so its place in the chain has
            // no effect.
            activityName = weddingreadyActivityName[plan_day];
            activityDetail = weddingreadyActivityDetail[plan_day];
        }

        // setChannelId is available only from API 26 (O). On older versions this call is skipped
        // and the notification is posted without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }

        // For plan_day 20 of "Healthy Hair", the title joins to "Today is your 21st day of Healthy
        // Hair !!" and the body to "Today we will be doing Hair Oiling. This nourishes scalp and
        // makes hair roots stronger." The small icon is required for the notification to be
        // posted, and auto-cancel removes it when tapped.
        Notification notification = builder.setContentTitle(titleStart +countDay+ ordinalSuffix+titleMiddle+planName+titleEnd)
                .setContentText(bodyStart+activityName+bodyMiddle+activityDetail+bodyEnd)
                .setSmallIcon(R.drawable.face_symbol)
                .setStyle(new Notification.BigTextStyle())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();

        // The system NotificationManager is used both to create the channel and to post the
        // notification.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance or reset
            // user settings, so this can run on every broadcast.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "NotificationDemo", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Runs after the channel is created, so on API 26 and up the channel named by setChannelId
        // already exists when the notification is posted.
        notificationManager.notify(0, notification);

    }
}
