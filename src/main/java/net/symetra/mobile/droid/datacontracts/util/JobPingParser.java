/*
 * Turns a job ping text payload into a list of Job objects. parse builds a DataObject from the
 * string and steps into an "xml" wrapper when that is the first element. It then hands each "job"
 * element's nested object to parseJobPing, which copies the known child values onto a new Job. Bad
 * or empty input gives an empty or shorter list instead of an exception, and parse errors are only
 * logged.
 */
package net.symetra.mobile.droid.datacontracts.util;

import com.lorvavo.bradley.dataobject.DataObject;
import com.lorvavo.bradley.dataobject.exception.ParsingException;
import com.lorvavo.bradley.dataobject.node.DataElement;

import java.util.ArrayList;
import java.util.List;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.datacontracts.receive.Job;

public class JobPingParser {
    private final static String LOG = "JobPingParser";

    /**
     * Never returns null: a null or empty string, a ParsingException, or a payload with no "job"
     * elements all give an empty list.
     */
    public static ArrayList<Job> parse(String parse) {
        ArrayList<Job> jobs = new ArrayList<>(0);

        if (parse != null && !parse.isEmpty()) {
            DataObject parsingObject = null;
            try {
                parsingObject = new DataObject(parse);
            }
            catch (ParsingException e) {
                // A parse failure is only logged and leaves parsingObject null, so the method
                // falls through and returns the empty list.
                App.Log.e(LOG, "Error in parsing: ", e);
            }

            if (parsingObject != null) {
                //Check for the true top level tag
                if (parsingObject.firstElement().tag.equals("xml")) {
                    parsingObject = parsingObject.get("xml").getValueAsObject(null);
                }

                if (parsingObject != null) {
                    List<DataElement> jobElements = null;
                    if ((jobElements = parsingObject.getList("job")) != null && jobElements.size() > 0) {
                        // Capacity is set to the element count, but elements whose value is not an
                        // object come back null from parseJobPing and are skipped, so the list can
                        // end up shorter.
                        jobs.ensureCapacity(jobElements.size());

                        for (int i = 0; i < jobElements.size(); i++) {
                            Job job = parseJobPing(jobElements.get(i).getValueAsObject(null));

                            if (job != null) {
                                jobs.add(job);
                            }
                        }
                    }
                }
            }
        }

        return jobs;
    }

    /**
     * Each field is set only when its child element is present, with "" (or 0) passed as the
     * fallback value, so absent children leave the Job's own defaults untouched.
     */
    private static Job parseJobPing(DataObject xmlJob) {
        if (xmlJob == null) {
            return null;
        }
        Job job = new Job();
        DataElement pingValue;

        pingValue = xmlJob.get("id");
        if (pingValue != null) {
            job.setId(pingValue.getValueAsString(""));
        }

        pingValue = xmlJob.get("mid");
        if (pingValue != null) {
            job.setClaimMidValue(pingValue.getValueAsString(""));
        }

        pingValue = xmlJob.get("skill");
        if (pingValue != null) {
            job.setSkillName(pingValue.getValueAsString(""));
        }

        pingValue = xmlJob.get("appointment");
        DataElement appointmentTypeData = null;
        DataElement appointmentDateData = null;

        // Only an appointment given as an object is read, for its appointment_name and range_start
        // children. A plain-valued appointment is ignored.
        if (pingValue != null && pingValue.isObject()) {
            DataObject _subObj = null;
            if ((_subObj = pingValue.getValueAsObject(null)) != null)
            {
                appointmentTypeData = _subObj.get("appointment_name");
                appointmentDateData = _subObj.get("range_start");

            }
        }

        if (appointmentTypeData != null) {
            // appointment_name is read as an integer type id with 0 as the fallback, while
            // range_start is kept as a string.
            job.setAppointment_type_Id(appointmentTypeData.getValueAsInteger(0));
        }

        if (appointmentDateData != null) {
            job.setAppointment(appointmentDateData.getValueAsString(""));
        }

        pingValue = xmlJob.get("area");
        if (pingValue != null) {
            job.setAreaValue(pingValue.getValueAsString(""));
        }

        pingValue = xmlJob.get("suburb");
        if (pingValue != null) {
            job.setSuburbValue(pingValue.getValueAsString(""));
        }

        pingValue = xmlJob.get("address");
        if (pingValue != null) {
            job.setAddressValue(pingValue.getValueAsString(""));
        }

        pingValue = xmlJob.get("location");
        if (pingValue != null) {
            job.setSlocationValue(pingValue.getValueAsString(""));
        }

        return job;
    }
}
