/*
 * Holds the signed-in user as a single lazily created instance: identity, contact and
 * service-provider details, last known location, time-picker settings and a generated key. Role
 * ids are set first, either directly or from the matching staff member when the list is empty, and
 * then the matching Role objects are looked up in the background. The isRole-based checks read
 * roleIds, while the view and change checks read the loaded roles. The two lists are locked
 * separately on their own monitors. Service-provider skills and regions are copied from the
 * provider when it is set and are joined into comma-separated text for lookups.
 */
package net.symetra.mobile.droid.datacontracts.receive;

import android.content.Context;
import android.location.Location;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.annotations.JobSkill;
import net.symetra.mobile.droid.database.tables.StaffMember;
import net.symetra.mobile.droid.database.tables.UserServiceProvider;
import net.symetra.mobile.droid.datacontracts.structure.TransportStack;
import net.symetra.mobile.droid.helper.CustomSettingsHelper;
import net.symetra.mobile.droid.helper.RoleHelper;
import net.symetra.mobile.droid.helper.StaffMemberHelper;
import net.symetra.mobile.droid.lib.types.Base64Util;
import net.symetra.mobile.droid.lib.util.CryptUtil;
import net.symetra.mobile.droid.model.data.components.allinfo.Role;
import net.symetra.mobile.droid.util.UserPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public class User extends KUserExtras {
    public static final String DATA_KEY = "User_Data";
    private static User USER_INSTANCE;
    public final Object keySyncOb = new Object();

    private String authorised;
    private String username;
    private String staffMid;
    private String spId;
    private String contactNumber;
    private String emailAddress;
    private String type;
    private String staffType;
    private String staffTypeId;
    private String lastLatitude;
    private String lastLongitude;
    private String deviceInfo;

    private boolean isLoggedIn;
    private boolean timePickerUseAnalogue;
    private boolean timePickerUse24H;
    private int id;
    private int staffId;

    private byte[] key;

    private String fullName;
    private String data;

    private final List<Integer> roleIds = new ArrayList<>();
    private final List<Role> roles = new ArrayList<>();
    private List<Integer> branches;

    private List<StaffMember> staffMembers = new ArrayList<>();

    private StaffMember staffMember;

    private UserServiceProvider userServiceProvider;

    private List<Integer> spAreas = new ArrayList<>();
    private List<Integer> spSkills = new ArrayList<>();
    private Location location;
    private final TransportStack transportStack = new TransportStack();

    /**
     * Starts with id 0 and the name "NoName". If key generation throws NoSuchAlgorithmException,
     * the error is logged and key stays null, which isKeyNull() then reports.
     */
    private User() {
        id = 0;
        fullName = "NoName";
        timePickerUseAnalogue = true;
        timePickerUse24H = false;
        data = null;

        try {
            key = Base64Util.GetKEY(CryptUtil.keyGen());
        } catch (NoSuchAlgorithmException nsae) {
            App.Log.e(this, "Couldn't generate key", nsae);
        }
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot build two instances.
     */
    public static synchronized User getInstance() {
        if (USER_INSTANCE == null)
            USER_INSTANCE = new User();
        return USER_INSTANCE;
    }

    /**
     * The same shared user, for Kotlin callers that read User.instance. It is set when the class
     * is first used, which is also when getInstance() first runs.
     */
    public static final User instance = getInstance();

    public void setBranches(List<Integer> branchIds) {
        branches = branchIds;
    }

    /**
     * True as soon as any role from the flavour's login roles is in roleIds. It holds the roleIds
     * lock for the whole scan, so a concurrent setRoleIdsNow cannot swap the list part way
     * through.
     */
    public boolean isRoleEnabled() {
        synchronized (roleIds) {
            for (int role : App.getFlavorLoginRoles())
                if (getRoleIds().contains(role))
                    return true;
        }

        return false;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    /**
     * Returns before the ids are stored, so a caller that reads roleIds or roles straight
     * afterwards may still see the old values. Use setRoleIdsNow when the result is needed at
     * once.
     */
    public void setRoleIds(Context context, List<Integer> roleIds) {
        new Thread(() -> setRoleIdsNow(context, roleIds)).start();
    }

    /**
     * Replaces the ids under the roleIds lock, then loads the matching Role objects. The copy
     * means later changes to the caller's list do not reach roleIds.
     */
    public void setRoleIdsNow(Context context, List<Integer> roleIds) {
        synchronized (this.roleIds) {
            this.roleIds.clear();
            this.roleIds.addAll(roleIds);
        }
        setRolesDataNow(context);
    }

    /**
     * When no ids are set, falls back to the roles of the staff member whose id equals this user's
     * id. If no such staff member exists, the list stays empty. The ids are copied while the lock
     * is held, so the role lookup runs without holding it.
     */
    public void setRolesDataNow(Context context) {
        StaffMember staffMember;
        List<Integer> ids;
        synchronized (roleIds) {
            if (roleIds.isEmpty() && (staffMember = StaffMemberHelper.with(context).getStaffMember(id)) != null) {
                roleIds.clear();
                roleIds.addAll(staffMember.getRoles());
            }
            ids = new ArrayList<>(roleIds);
        }
        setRolesData(context, ids);
    }

    /**
     * The lookup delivers its result through a callback, which replaces roles under the roles lock
     * and returns Unit.INSTANCE to satisfy the Kotlin function type. With no ids, nothing is
     * looked up and roles keeps whatever it held before.
     */
    private void setRolesData(Context context, List<Integer> roleIds) {
        if (!roleIds.isEmpty())
            RoleHelper.with(context).getRolesByIds(roleIds, (foundRoles) -> {
                synchronized (roles) {
                    roles.clear();
                    roles.addAll(foundRoles);
                }
                return Unit.INSTANCE;
            });
        else
            App.Log.d(this, "Unable to set Role data because roleIds is empty!");
    }

    /**
     * True if any one of role ids 13, 2 or 21 is present.
     */
    public boolean isAssessor() {
        return isLossAdjuster() || isInternalAssessor() || isQAInFieldTechnician();
    }

    public boolean isLossAdjuster() {
        return isRole(13);
    }

    public boolean isQAInFieldTechnician() {
        return isRole(21);
    }

    public boolean isInternalAssessor() {
        return isRole(2);
    }

    /**
     * Scans roleIds under its lock and skips null entries. A roleID of -1 never matches. For
     * example, with ids [2, 13], isRole(13) is true and isRole(9) is false.
     */
    public boolean isRole(int roleID) {
        List<Integer> roleIds = this.roleIds;

        if (roleID != -1 && roleIds != null) {
            synchronized (roleIds) {
                for (Integer role : roleIds) {
                    if (role != null && role == roleID) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public boolean isSPCollector() {
        return isRole(17);
    }

    /**
     * True if any role id listed in the custom settings is among roleIds. The lock is taken again
     * for each candidate, not once for the whole scan.
     */
    public boolean getNeedForceSPFlag() {
        for (int role : CustomSettingsHelper.withAppContext().getNEED_FORCE_SP_ROLES()) {
            synchronized (roleIds) {
                if (getRoleIds().contains(role)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs setRolesDataNow on a new thread and returns at once.
     */
    public void setRolesData(Context context) {
        new Thread(() -> setRolesDataNow(context)).start();
    }

    /**
     * Empties only roles and leaves roleIds as they are. Until roles are loaded again, canView and
     * canChangeState return false, while the isRole checks still answer from roleIds.
     */
    public void clearRolesData() {
        synchronized (roles) {
            roles.clear();
        }
    }

    public boolean isSPTeamLeader() {
        return isRole(10);
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public void setStaffTypeId(String staffTypeId) {
        this.staffTypeId = staffTypeId;
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }


    public void setStaffMember(StaffMember staffMember) {
        this.staffMember = staffMember;
    }

    public StaffMember getStaffMember() {
        return staffMember;
    }

    /**
     * Gives "" rather than null when no service provider is set, so the result can be compared
     * directly in string checks.
     */
    public String getServiceProviderName() {
        return userServiceProvider != null ? userServiceProvider.getName() : "";
    }

    public byte[] getKey() {
        return key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setStaffMid(String staffMid) {
        this.staffMid = staffMid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getLastLatitude() {
        return lastLatitude;
    }

    public void setLastLatitude(String lastLatitude) {
        this.lastLatitude = lastLatitude;
    }

    public Location getCurrentLocation() {
        return location;
    }

    /**
     * A null location is ignored, so the previous location and the previous latitude and longitude
     * strings are kept. Otherwise both coordinates are stored as text, for example "51.5".
     */
    public void setCurrentLocation(Location location) {
        if (location != null) {
            this.location = location;
            setLastLatitude(String.valueOf(location.getLatitude()));
            setLastLongitude(String.valueOf(location.getLongitude()));
        }
    }

    public String getLastLongitude() {
        return lastLongitude;
    }

    public void setLastLongitude(String lastLongitude) {
        this.lastLongitude = lastLongitude;
    }

    public TransportStack getTransportStack() {
        return transportStack;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public boolean isKeyNull()
    {
        return this.key == null;
    }

    public String getAuthorised() {
        return authorised;
    }

    public void setAuthorised(String authorised) {
        this.authorised = authorised;
    }

    public UserServiceProvider getUserServiceProvider() {
        return userServiceProvider;
    }

    /**
     * Expects a non-null provider, because its skills and regions are read here. Those lists then
     * back getServiceProviderSkills, getServiceProviderAreas and hasSkills.
     */
    public void setUserServiceProvider(UserServiceProvider userServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.spSkills = userServiceProvider.getSkills();
        this.spAreas = userServiceProvider.getRegions();
    }

    public boolean isTimePickerUseAnalogue() {
        return timePickerUseAnalogue;
    }

    public void setTimePickerUseAnalogue(boolean timePickerUseAnalogue) {
        this.timePickerUseAnalogue = timePickerUseAnalogue;
    }

    public boolean isTimePickerUse24H() {
        return timePickerUse24H;
    }

    public void setTimePickerUse24H(boolean timePickerUse24H) {
        this.timePickerUse24H = timePickerUse24H;
    }

    /**
     * Reads from UserPreferences under DATA_KEY whenever the cached value is null or empty. An
     * empty stored value is therefore read again on every call.
     */
    public String getData() {
        if (data == null || data.isEmpty()) {
            data = UserPreferences.with(App.appContext).getString(DATA_KEY, "");
        }

        return data;
    }

    /**
     * Writes to preferences before updating the cached copy, so a later getData returns the same
     * value.
     */
    public void setData(String data) {
        UserPreferences.with(App.appContext).setString(DATA_KEY, data);
        this.data = data;
    }


    /**
     * Joins the area ids with commas and no trailing comma. For example, [3, 7, 9] becomes "3,7,9"
     * and an empty list becomes "".
     */
    public String getServiceProviderAreas() {
        String areas = "";

        int i = 0;
        for (int area : spAreas) {
            areas += String.valueOf(area);
            if (++i < spAreas.size()) {
                areas += ",";
            }
        }

        return areas;
    }


    public boolean hasSkill(int skillId) {
        return hasSkills(skillId);
    }

    /**
     * Every requested skill must be held; one missing skill makes it false, and passing no skills
     * at all also gives false. The skill text is wrapped in brackets and parsed as JSON. For
     * example, skills [5, 12] give "[5,12]", so hasSkills(5, 12) is true and hasSkills(5, 8) is
     * false. A failed parse logs the error and returns false.
     */
    public boolean hasSkills(int... skills) {
        if (skills.length <= 0) {
            return false;
        }

        JSONArray skillsJsonArray = null;
        try {
            skillsJsonArray = new JSONArray("[" + getServiceProviderSkills() + "]");
        } catch (NullPointerException npex) {
            App.Log.e(this, "Error reading SP Skills as SP is null", npex);
        } catch (JSONException jex) {
            App.Log.e(this, "Error parsing skills JSON array", jex);
        }

        if (skillsJsonArray == null) {
            return false;
        }

        for (int skillToValidate : skills) {
            boolean hasSkill = false;
            for (int i = 0; i < skillsJsonArray.length(); i++) {
                // An entry that cannot be read as an integer keeps the value -1 and is skipped
                // rather than counted as a match.
                int idxSkill = -1;

                try {
                    idxSkill = skillsJsonArray.getInt(i);
                } catch (JSONException e) {
                    App.Log.e(this, "SpSkill not an integer: ", e);
                }

                if (idxSkill == -1) {
                    continue;
                }

                if (idxSkill == skillToValidate) {
                    hasSkill = true;
                    break;
                }
            }

            if (!hasSkill) {
                return false;
            }
        }

        return true;
    }

    public String getServiceProviderSkills() {
        String skills = "";

        int i = 0;
        for (int area : spSkills) {
            skills += String.valueOf(area);
            if (++i < spSkills.size()) {
                skills += ",";
            }
        }

        return skills;
    }


    public boolean isSPScheduler() {
        return isRole(9);
    }

    @Override
    public boolean canView(Job job) {
        return canView(job.getStateIdValue());
    }

    /**
     * True when at least one loaded role permits viewing the state. The scan runs over the live
     * roles list, so it holds the roles lock while iterating.
     */
    public boolean canView(int stateID) {
        synchronized (roles) {
            for (Role role : getRolesList())//Not cloned
            {
                if (role.canView(stateID)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Both tests must pass: the job's skill must be one this user may work on, and some role must
     * allow changing its state.
     */
    public boolean canChange(Job job) {
        return canChangeSkill(job.getSkillIdValue()) && canChangeState(job.getStateIdValue());
    }

    public boolean canChange(int jobSkillId, int jobState) {
        return canChangeSkill(jobSkillId) && canChangeState(jobState);
    }

    /**
     * Skill 44 is open only to holders of role 2, and skill 14 only to holders of role 13. Any
     * other skill is open to everyone except holders of role 2. For example, a user with role 2
     * gets false for skill 14.
     */
    public boolean canChangeSkill(@JobSkill int skillId) {
        switch (skillId)
        {
            case 44:
                return isInternalAssessor();
            case 14:
                return isLossAdjuster();
        }

        return !isInternalAssessor();
    }

    public boolean canChangeState(int stateID) {
        synchronized (roles) {
            for (Role role : getRolesList())//Not cloned
            {
                if (role.canChange(stateID)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the live list, not a copy. Callers must synchronize on it while iterating, as
     * canView(int) and canChangeState do.
     */
    public List<Role> getRolesList() {
        return roles;//USE WITH GREAT CARE!!!
    }
}
