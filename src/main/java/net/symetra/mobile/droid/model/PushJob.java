/*
 * Holds a job delivered as a push message, read by Gson and converted into a full Job. deserialize
 * parses the JSON and calls initJob, which builds the Job through toJob and caches it, with its
 * display text, in transient fields that serialize leaves out. toJob round-trips this object
 * through Gson JSON, reshaping it in formatJobData to fit Job. isJobSuitableForUser picks a
 * matching rule by the user's role.
 */
package net.symetra.mobile.droid.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import net.symetra.mobile.droid.datacontracts.receive.Job;
import net.symetra.mobile.droid.datacontracts.receive.User;
import net.symetra.mobile.droid.helper.SkillHelper;
import net.symetra.mobile.droid.helper.gson.SummaryJobClaimJSONAdapter;
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJobClaim;

/**
 * A job received as a push message; it is converted into a full {@link Job} on demand.
 */
public class PushJob {

   public long id;

   @SerializedName("skill")
   public long skillId;

   public int area;

   @SerializedName("claim_type_id")
   public long claimId;

   @SerializedName("supplier_type")
   public long supplierType;

   @SerializedName("team_leader")
   public long teamLeaderId;

   public long assessor;

   public String address = "";

   /**
    * Starts non-null so a payload without an appointment still has one. An explicit null in the
    * JSON replaces it, and Gson then omits the field, so formatJobData skips its reshaping.
    */
   public Appointment appointment = new Appointment();

   public String token = "";

   @SerializedName("job_creator")
   public long jobCreator;

   @SerializedName("sp")
   public long spId;

   @SerializedName("forced_location")
   public String forcedLocation = "";

   public String updated = "";

   @SerializedName("state")
   public long stateId;

   public String suburb = "";

   @SerializedName("postal_code")
   public String postalCode = "";

   public String distance = "";

   @SerializedName("valid_job")
   public String validJob = "";

   @SerializedName("ping_count")
   public int pingCount;

   @SerializedName("on_site")
   public boolean onSite;

   @SerializedName("claim")
   @JsonAdapter(SummaryJobClaimJSONAdapter.class)
   public SummaryJobClaim claim;

   public transient Job job = null;

   public transient String displayText = null;


   public static PushJob deserialize(String pushJobInstanceString, Context context) {
      PushJob job = new Gson().fromJson(pushJobInstanceString, PushJob.class);
      job.initJob(context);
      return job;
   }

   /**
    * With no cached Job, initJob builds it and fills displayText. Otherwise the text is taken from
    * the Job once and then reused.
    */
   public String getDisplayText(Context context) {
      String jobDescription;
      if (job == null) {
         initJob(context);
         jobDescription = displayText;
      } else {
         if (displayText == null) {
            displayText = job.getDisplayText();
         }
         jobDescription = displayText;
      }
      return jobDescription;
   }

   public Job toJob(Context context) {
      JsonParser parser = new JsonParser();
      // Transient fields drop out of this JSON, so only wire fields reach the reshaping step.
      JsonObject response = parser.parse(new Gson().toJson(this)).getAsJsonObject();
      JsonObject formattedJobData = formatJobData(response, context);
      Job job = new Gson().fromJson(formattedJobData.toString(), Job.class);
      job.initApptTimeStamp();
      return job;
   }

   private JsonObject formatJobData(JsonObject response, Context context) {
      final String KEY_RANGE_START = "range_start", DEFAULT_VALUE = "None";
      JsonObject appointmentObject;
      JsonElement appt = response.get("appointment");
      // Skill and claim reshaping also happen only inside this branch, so without an appointment
      // the JSON passes through unchanged.
      if (appt != null) {
         appointmentObject = appt.getAsJsonObject();
         String rangeStart = DEFAULT_VALUE;
         int appointmentType = 0;

         if (appointmentObject != null) {
            JsonElement asJsonElementStart = appointmentObject.get(KEY_RANGE_START);
            if (asJsonElementStart != null) {
               rangeStart = asJsonElementStart.getAsString();
               // Fractional seconds are cut at the first dot, and each T later becomes a space, so
               // yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd HH:mm:ss. A missing range_start yields
               // None.
               if (rangeStart.contains("."))
                  rangeStart = rangeStart.substring(0, rangeStart.indexOf("."));
            }
            // Appointment serializes its type as a primitive int, so this key is always present.
            appointmentType = appointmentObject.get("appointment_type").getAsInt();
         }
         String formattedApptTime = rangeStart.replace("T", " ");
         // The nested appointment object is replaced by the flattened time string, and its type
         // moves to the top level.
         response.addProperty("appointment_type", appointmentType);
         response.addProperty("appointment", formattedApptTime);

         // skill is a primitive long and so is always present. Its number moves to skill_id as a
         // string, and skill is rewritten with the name SkillHelper gives for that id.
         JsonElement skill = response.remove("skill");
         String skill1 = skill.getAsString();
         response.addProperty("skill_id", skill1);
         response.addProperty("skill", SkillHelper.with(context).getName(Long.parseLong(skill1)));

         JsonElement claim = response.get("claim");
         SummaryJobClaim summaryClaim = new Gson().fromJson(claim, SummaryJobClaim.class);
         response.remove("claim");
         // Without a claim object, claim_id falls back to the value read from claim_type_id.
         if (summaryClaim != null) {
            response.addProperty("claim_id", summaryClaim.getClaimId());
         } else {
            response.addProperty("claim_id", claimId);
         }
      }
      return response;
   }

   private String getApptType(int type) {
      switch (type) {
         case AppointmentBase.TYPE_AFTER:
            return "After";
         case AppointmentBase.TYPE_BEFORE:
            return "Before";
         case AppointmentBase.TYPE_AT:
            return "At";
         default:
            return "";
      }
   }

   /**
    * job must be assigned before getDisplayText runs; if job were still null, getDisplayText would
    * call initJob again and recurse without end.
    */
   public void initJob(Context ctx) {
      job = toJob(ctx);
      displayText = getDisplayText(ctx);
   }

   public String serialize() {
      return new Gson().toJson(this);
   }

   /**
    * A null user means the current User instance. Roles are tested in this order, so a user who is
    * both assessor and team leader is judged as an assessor, and any other role gets false.
    */
   public boolean isJobSuitableForUser(User u) {
      if (u == null)
         u = User.getInstance();

      if (u.isAssessor()) {
         return jobIsSuitableForAssessor(u);
      } else if (u.isSPScheduler() || u.isSPCollector()) {
         return jobIsSuitableForSPSchedulerOrCollector(u);
      } else if (u.isSPTeamLeader()) {
         return jobIsSuitableForTeamLeader(u);
      }

      return false;
   }

   private boolean jobIsSuitableForSPSchedulerOrCollector(User u) {
      if (u == null) u = User.getInstance();

      String spIdString = u.getSpId();
      long spId = -1;
      if (spIdString != null && !spIdString.isEmpty()) spId = Long.parseLong(spIdString);

      // States 77, 20 and 21 qualify for any such user. Otherwise the user needs a non-null
      // service provider, and their sp id (-1 when empty) must equal spId. A non-numeric id makes
      // Long.parseLong throw NumberFormatException.
      return (stateId == 77 || stateId == 20 || stateId == 21
      ) || (u.getUserServiceProvider() != null && spId == this.spId);
   }

   private boolean jobIsSuitableForTeamLeader(User u) {
      return (u.getId() == teamLeaderId);
   }

   private boolean jobIsSuitableForAssessor(User u) {
      return (u.getId() == assessor);
   }

}
