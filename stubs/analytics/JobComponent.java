// Stand-in for the measurement SDK's job component (the SDK is not rebuilt here).
package analytics;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import base.ServiceComponent;

public class JobComponent extends ServiceComponent {
	public JobScheduler jobScheduler;

	public JobComponent(MeasurementHost host) {
		super(host);
	}

	// 2 when the system's job scheduler is there.
	public int status() {
		return jobScheduler != null ? 2 : 1;
	}

	public void scheduleJob(Long delayMillis) {
		ComponentName service = new ComponentName(host.context, "com.google.android.gms.measurement.AppMeasurementJobService");
		jobScheduler.schedule(new JobInfo.Builder(0, service).setMinimumLatency(delayMillis).build());
	}
}
